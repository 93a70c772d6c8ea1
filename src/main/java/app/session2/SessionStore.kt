/*
 * Holds a current impression id that callers can clear or replace with a new one.
 */
package app.session2

import ads.impression.ImpressionId

interface SessionStore {

    val id: ImpressionId

    fun clear()

    fun renew()
}
