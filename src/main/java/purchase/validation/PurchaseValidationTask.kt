package purchase.validation

import app.billing3.BillingPurchase
import billing2.BillingModule

/**
 * Sends validation request.
 */
internal class PurchaseValidationTask(
    private val validator: PurchaseValidator
) : (List<BillingPurchase>) -> Unit {

	override fun invoke(purchaseList: List<BillingPurchase>) {
		BillingModule.log {
			"Validation request for ${purchaseList.toString()}"
		}

		// A new client is built on every call from the validator's current settings.
		val validatorClient = ValidatorClient(
				validator.httpClient,
				validator.validatorUrl,
				validator.purchaseInfoSerializer,
				validator.deviceInfoSerializer
		)

		// Completes when the server accepts the request, fails otherwise
		val validationRequest = nv.b_2 { emitter ->
			validatorClient.send(purchaseList, ValidationCallback(emitter as nv.b_2.a_2))
		}

		// The result handler gets the same purchase list that was sent, so it can act on those
		// purchases.
		nv.h_2(
				nv.i_2(validationRequest, kv.a_2.d, ValidationResultHandler(validator, purchaseList))
		).g()
	}
}
