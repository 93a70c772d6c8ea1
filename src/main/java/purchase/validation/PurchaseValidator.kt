/*
 * Collects what a validation request needs: the network client and its HTTP client, the history
 * store, serializers for device and purchase data, and the server address.
 */
package purchase.validation

import android.content.Context
import app.deviceinfo.DeviceInfo2
import app.gzip.ConnectionConfig
import app.gzip.DefaultNetworkClient
import billing.history.PurchaseHistoryStore
import com.lorrafen.billing.web.PurchaseInfoSerializer
import com.lorrafen.web.utils.DeviceInfoSerializer
import app.util.android.isDebuggable

/**
 * Holds the configuration used to validate purchases.
 */
internal class PurchaseValidator(
    context: Context,
    connectionManager: DefaultNetworkClient,
    settings: PurchaseHistoryStore
) : ConnectionConfig(context, connectionManager) {

	/**
	 * The HTTP client is taken from the connection manager once, at construction.
	 */
	val httpClient = connectionManager.getClient()

	val networkClient = connectionManager

	val settings = settings

	val deviceInfoSerializer = DeviceInfoSerializer(DeviceInfo2(context))

	val purchaseInfoSerializer = PurchaseInfoSerializer()

	/**
	 * Debuggable builds target the test validator; all other builds use the production one.
	 */
	val validatorUrl = if (context.isDebuggable) "https://test-store.example/validator" else "https://store.example/validator"

}
