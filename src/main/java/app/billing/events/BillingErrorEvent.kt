/*
 * Builds error events whose params carry an error code and description, taken either from a
 * billing exception or from a raw response code.
 */
package app.billing.events

import app.billing4.BillingException
import billingresponse.getBillingResponseMessage

/**
 * Base class for all error related billing events.
 */
internal open class BillingErrorEvent : BillingEvent {

    constructor(name: String, exception: BillingException) : super(name) {
        params["errorCode"] = exception.code.toString()
        // Params holds only non-null strings, so a missing message becomes an empty description.
        params["errorDescription"] = exception.message ?: ""
    }

    constructor(name: String, responseCode: Int) : super(name) {
        params["errorCode"] = responseCode.toString()
        params["errorDescription"] = responseCode.getBillingResponseMessage()
    }
}
