package purchase.validation

import app.billing3.BillingPurchase
import com.lorrafen.billing.web.PurchaseInfoSerializer
import com.lorrafen.web.utils.DeviceInfoSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.BaseWebClient
import okhttp3.OkHttpClient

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

}
