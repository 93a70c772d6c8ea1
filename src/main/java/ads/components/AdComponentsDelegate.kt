/*
 * Wraps a settings object, forwards its whole interface to it, and adds getters that expose the
 * constructor's provider and two values read through the delegated settings under new names.
 */
package ads.components

import ads.loader.AdSettings2
import ads.loader.AdSettingsImpl
import app.di3.AppDependencies
import nativeads.AdMobNativeDalvaVelProvider
import util.holder.Clock

internal class AdComponentsDelegate(
    private val config: AdMobNativeDalvaVelProvider,
    components: AdSettingsImpl
) : AdSettings2 by components {

    /**
     * The native post-bid ladder.
     */
    val provider: AdMobNativeDalvaVelProvider
        get() = config

    /**
     * Reads calendar on every access, so it always reflects what the settings return at that
     * moment.
     */
    val clock: Clock
        get() = calendar

    /**
     * The banner's own dependencies, behind the settings.
     */
    val appDependencies: AppDependencies
        get() = fallbackSettings
}
