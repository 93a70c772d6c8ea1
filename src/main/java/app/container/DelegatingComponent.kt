package app.container

import ads.hybid.PubnativeAdapter
import ads.loader.AdSettings2
import ads.loader.AdSettingsImpl
import app.di3.AppDependencies

/**
 * Every AdSettings2 member forwards to delegateSettings; dependencies is only carried alongside.
 */
internal class DelegatingLayer(
    val dependencies: PubnativeAdapter,
    delegateSettings: AdSettingsImpl
) : AdSettings2 by delegateSettings
{

    /** The banner settings the impression trackers report through, as the Pubnative listener names them. */
    val appDependencies: AppDependencies get() = fallbackSettings
}
