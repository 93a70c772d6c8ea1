package ads.components

import ads.loader.AdSettings2
import ads.loader.AdSettingsImpl
import nativeads.AdMobNativeDalvaVelProvider

/**
 * Every AdSettings2 member is forwarded to components.
 */
internal class AdComponentsDelegate(
    private val config: AdMobNativeDalvaVelProvider,
    components: AdSettingsImpl
) : AdSettings2 by components
