/*
 * Reports a failed payment under one event name; the response-code form carries only error fields,
 * while the exception form also records the product id.
 */
package app.billing.events

import app.billing4.BillingException

/**
 * Event to send when finished transaction was not successful.
 */
internal class PaymentTransactionFailedEvent : BillingErrorEvent {
    constructor(responseCode: Int) : super(name = "ESPaymentTransactionFailed", responseCode = responseCode)
    constructor(productId: String, exception: BillingException) :
            super(name = "ESPaymentTransactionFailed", exception = exception) {
        params["productId"] = productId
    }
}
