package consent.adprefs.cache

/**
 * Process-wide: set once a saved consent has let Firebase analytics run in this process. Firebase
 * cannot be stopped again without a restart, so withdrawing its consent afterwards asks for one.
 */
internal object SettingsMapper {
    @Volatile
    var firebaseEnabled: Boolean = false
}
