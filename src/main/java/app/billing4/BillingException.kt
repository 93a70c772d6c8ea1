/*
 * Wraps a billing failure with an integer code and offers two factory routes: one from a raw code
 * and one from any throwable.
 */
package app.billing4

import billingresponse.getBillingResponseMessage

class BillingException(val code: Int, message: String?) :
    Exception(message) {
    /**
     * Shows only the code; the message is still available through the Exception message.
     */
    override fun toString(): String {
        return "BillingException{code=$code}"
    }

    companion object BillingExceptionFactory {
        fun fromCode(code: Int): BillingException {
            // The message comes from the code through the getBillingResponseMessage extension.
            val message = code.getBillingResponseMessage()
            return BillingException(code, message)
        }

        fun fromThrowable(throwable: Throwable): BillingException {
            // An existing BillingException is returned as the same instance, so its code is kept
            // and it is not wrapped twice.
            if (throwable is BillingException) return throwable
            // Any other throwable becomes code 5, keeping the throwable's message and dropping its
            // type.
            return BillingException(5, throwable.message)
        }
    }

}
