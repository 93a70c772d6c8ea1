package ads.web

import com.google.gson.JsonObject

/**
 * Single-method callback that gets each response as a JsonObject.
 */
interface ResponseCallback {
    fun onResponse(response: JsonObject)
}
