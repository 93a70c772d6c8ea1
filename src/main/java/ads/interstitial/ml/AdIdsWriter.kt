/*
 * Adds an "external_ids" object holding three identifiers from the device info collector to the
 * given JSON, so that the ML request body carries them next to its payload.
 */
package ads.interstitial.ml

import ads.web.ResponseCallback
import app.deviceinfo.DeviceInfoCollector
import com.google.gson.JsonObject as k_2

internal class AdIdsWriter(
    val identity: DeviceInfoCollector
) : ResponseCallback {

    override fun onResponse(json: k_2) {
        val idsBody = k_2().apply {
            addProperty("adid", identity.adjustIdentifier)
            addProperty("advertising_id", identity.adjustAdid)
            addProperty("installation_id", identity.firebaseInstanceId)
        }
        json.add("external_ids", idsBody)
    }
}
