/*
 * Abstraction for anything that can supply an Observable stream of strings.
 */
package app.fcm

import io.reactivex.Observable

interface SourceProvider {
    fun provide(): Observable<String>
}
