/*
 * Gson model of one server event. Its fields are read from the short keys e, p and n and stay null
 * when missing.
 */
package app.server

import com.google.gson.annotations.SerializedName

internal data class ServerEventDto(
    @SerializedName("e")
    val eventNameOrToken: String? = null,
    @SerializedName("p")
    val params: Map<String, Any>? = null,
    @SerializedName("n")
    val network: String? = null
)
