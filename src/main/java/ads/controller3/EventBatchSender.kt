/*
 * Sends events in one batch or singly, returning an integer status.
 */
package ads.controller3

import app.events.db.EventDbo

internal interface EventBatchSender {

    fun sendBatch(events: List<EventDbo>): Int

    fun sendSingle(event: EventDbo): Int
}
