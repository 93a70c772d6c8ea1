/*
 * Sends a purchase list for server validation, with a client built from the validator's
 * configuration on each call, and runs the result handler only after a successful response.
 */
package purchase.validation

import app.billing3.BillingPurchase
import billing2.BillingModule
import io.reactivex.Completable

/**
 * Sends validation request.
 */
internal class PurchaseValidationTask(
    private val validator: PurchaseValidator
) : (List<BillingPurchase>) -> Unit {

	override fun invoke(purchaseList: List<BillingPurchase>) {
		BillingModule.d {
			"Validation request for ${purchaseList.toString()}"
		}

		val validatorClient = ValidatorClient(
				validator.httpClient,
				validator.validatorUrl,
				validator.purchaseInfoSerializer,
				validator.deviceInfoSerializer
		)

		// Completes when the server accepts the request, fails otherwise
		val validationRequest = Completable.create { emitter ->
			validatorClient.send(purchaseList, ValidationCallback(emitter))
		}

		// Errors are swallowed, so a failed validation reaches neither the handler nor the caller;
		// subscribe starts the request.
		validationRequest.doOnComplete(ValidationResultHandler(validator, purchaseList))
				.onErrorComplete()
				.subscribe()
	}
}
