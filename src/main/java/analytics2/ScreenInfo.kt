package analytics2

/**
 * Provides info about current and previously opened screens.
 */
interface ScreenInfo : ScreenListener {

    /**
     * Current screen.
     */
    val currentScreen: String?

    /**
     * Previous screen.
     */
    val previousScreen: String?
}
