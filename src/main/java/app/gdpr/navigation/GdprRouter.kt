package app.gdpr.navigation

interface GdprRouter : GdprNavigator {

    /**
     * Signalled with Unit when navigation leaves the flow.
     */
    val events: ew.d_2<Unit>

    fun clear()
}
