/*
 * Builds a JSON object string from an event's name, timestamp and raw payload text.
 */
package analytics4

import app.events.db.EventDbo

internal class EventSerializer {

    fun serializeEvent(event: EventDbo): String {
        return "{\"tname\":\"" + event.name + "\",\"ttime\":" + event.timestamp + ",\"payload\":" + event.payloadText + '}'
    }

}
