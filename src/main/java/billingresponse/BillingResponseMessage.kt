package billingresponse

/**
 * The Play Billing description of a response code. Codes not listed, including 9 and above, give
 * "unknown".
 */
fun Int.getBillingResponseMessage(): String = when (this) {
    0 -> "Success"
    -3 -> "The request has reached the maximum timeout before Google Play responds"
    -2 -> "Requested feature is not supported by Play Store on the current device"
    -1 -> "Play Store service is not connected now - potentially transient state"
    1 -> "User pressed back or canceled a dialog"
    2 -> "Network connection is down"
    3 -> "Billing API version is not supported for the type requested"
    4 -> "Requested product is not available for purchase"
    5 -> "Developer error"
    6 -> "Fatal error during the API action"
    7 -> "Failure to purchase since item is already owned"
    8 -> "Failure to consume since item is not owned"
    else -> "unknown"
}
