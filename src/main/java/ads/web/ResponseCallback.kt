/*
 * Declares a callback that takes a response as a Gson JsonObject.
 */
package ads.web

import com.google.gson.JsonObject as k_2

interface ResponseCallback {
    fun onResponse(response: k_2)
}
