package app.consent3

class RefreshTrigger(private val manager: ConsentManager) : (Int) -> Unit {

    /**
     * The state code is ignored, so every call attempts a fetch.
     */
    override fun invoke(p1: Int) {
        manager.fetchApplies()
    }

}
