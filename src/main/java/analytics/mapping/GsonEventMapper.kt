package analytics.mapping

import app.events.db.EventDbo
import app.state.EtsEvent
import com.google.gson.Gson

/**
 * The params become the row's payload text (a JSON object); id 0 lets the database assign one.
 */
internal class GsonEventMapper(private val gson: Gson) : EventMapper {

    override fun map(event: EtsEvent): EventDbo =
        EventDbo(event.name, gson.toJson(event.params), 0, event.isImmediate, event.timestamp)
}
