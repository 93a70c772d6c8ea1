/*
 * Reports a failed consume under one fixed event name, adding the product id after the base class
 * has filled in the error code and description.
 */
package app.billing.events

import app.billing4.BillingException

/**
 * Event to send when consuming the purchase failed.
 */
internal class ConsumeTransactionFailedEvent : BillingErrorEvent {

    constructor(productId: String) :
            super(name = "ESConsumeTransactionFailed", responseCode = 5) {
        params["productId"] = productId
    }

    constructor(productId: String, exception: BillingException) :
            super(name = "ESConsumeTransactionFailed", exception = exception) {
        params["productId"] = productId
    }
}
