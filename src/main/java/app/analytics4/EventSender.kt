/*
 * Contract for delivering one finished AdAttemptData, as AdAttemptEventSender does.
 */
package app.analytics4

import com.lorrafen.ads.controller.analytics.attempt.data.AdAttemptData

interface EventSender {

    fun send(data: AdAttemptData)
}
