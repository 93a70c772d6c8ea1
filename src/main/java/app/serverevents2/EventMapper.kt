/*
 * Turns a server events response into CustomEvents, one per usable entry. Each event uses the
 * entry's name or token and its params, and names the entry's network as its only service. A null
 * event list yields an empty list.
 */
package app.serverevents2

import app.server.ServerEventsDto
import com.lorrafen.analytics.event.Event
import events.CustomEvent

internal class EventMapper(private val receiver: ServerEventsMapper) :
    (ServerEventsDto) -> List<Event> {

    override fun invoke(dto: ServerEventsDto): List<Event> {
        return receiver.run {
            dto.events?.mapNotNull { eventDto ->
                runCatching {
                    // requireNotNull throws inside runCatching, so getOrNull turns a missing name,
                    // a missing network or a failed build into a skipped entry. The rest of the
                    // batch is still mapped.
                    CustomEvent.Builder(requireNotNull(eventDto.eventNameOrToken))
                        .apply {
                            putAll(eventDto.params.orEmpty())
                            // Clearing first leaves the built event listing only the entry's
                            // network, whatever services the builder started with.
                            services.clear()
                            services.add(requireNotNull(eventDto.network))
                        }
                        .build()
                }.getOrNull()
            }.orEmpty()
        }
    }
}
