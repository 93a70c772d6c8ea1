package ads.timer

/**
 * Timer, that invokes specified callback after countdown.
 * Provides ability to pause and resume countdown on user demand.
 */
internal interface Timer {

    /**
     * Start or resume countdown timer.
     * If already started - does nothing.
     */
    fun start()

    /**
     * Stop countdown timer.
     * If not started yet - does nothing.
     */
    fun stop()

}
