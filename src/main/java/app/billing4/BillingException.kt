package app.billing4

import consent.StyleableAttrs

class BillingException(val mCode: Int, message: String?) :
    Exception(message) {
    /**
     * Shows only the code; the message is still available through getMessage().
     */
    override fun toString(): String {
        return "BillingException{code=$mCode}"
    }

    object BillingExceptionFactory {
        fun fromCode(code: Int): BillingException {
            val message = StyleableAttrs.getBillingResponseMessage(code)
            return BillingException(code, message)
        }

        fun fromThrowable(throwable: Throwable): BillingException {
            // A billing error passes through unchanged and keeps its code; any other throwable
            // gets code 5.
            if (throwable is BillingException) return throwable
            return BillingException(5, throwable.message)
        }
    }

}
