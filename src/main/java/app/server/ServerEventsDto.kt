/*
 * Gson wrapper for the events array, which stays null when the key is absent.
 */
package app.server

import com.google.gson.annotations.SerializedName

internal data class ServerEventsDto(
    @SerializedName("events")
    val events: List<ServerEventDto>? = null
)
