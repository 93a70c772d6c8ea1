package app.ads.lock

/**
 * Stores whether the purchase that disables ads was made.
 */
internal interface AdsPurchaseStore {
    /**
     * Only a CrossProcessLock built from a Context can store this flag.
     */
    fun setAdsPurchased(purchased: Boolean)
}
