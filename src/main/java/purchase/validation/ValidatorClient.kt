package purchase.validation

import app.billing3.BillingPurchase
import app.deviceinfo.DeviceInfo2
import com.lorrafen.billing.web.PurchaseInfoSerializer
import com.lorrafen.web.utils.DeviceInfoSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.BaseWebClient
import okhttp3.CacheControl
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Validator request client.
 */
internal class ValidatorClient(
    client: OkHttpClient,
    url: String,
    purchaseInfoSerializer: PurchaseInfoSerializer,
    val deviceInfo: DeviceInfoSerializer
) : BaseWebClient(client, url) {

	/**
	 * Purchases go through the given serializer; null fields are written as explicit JSON nulls
	 * instead of being dropped.
	 */
	val gson: Gson = GsonBuilder()
			.registerTypeAdapter(
					BillingPurchase::class.java,
					purchaseInfoSerializer
			)
			.serializeNulls()
			.create()

	/**
	 * Posts the device info, with the purchases added under "purchases". FORCE_NETWORK keeps the
	 * POST from being answered out of the HTTP cache; the callback hears the result.
	 */
	fun send(purchases: List<BillingPurchase>, callback: Callback) {
		val json = GsonBuilder().registerTypeAdapter(DeviceInfo2::class.java, deviceInfo).serializeNulls().create()
				.toJsonTree(deviceInfo.deviceInfo).asJsonObject
		json.add("purchases", gson.toJsonTree(purchases))
		val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
		val request = Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK).post(body).build()
		httpClient.newCall(request).enqueue(callback)
	}

}
