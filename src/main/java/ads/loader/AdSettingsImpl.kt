/*
 * Implements AdSettings2 by forwarding every AppDependencies member to the wrapped
 * AppDependenciesImpl. It exposes that same delegate as fallbackSettings, so fallback and
 * forwarded members come from one object.
 */
package ads.loader

import ads.banner2.BannerHeightCalculator
import app.cache.adunit.AdUnitSourceImpl
import app.di3.AppDependencies
import app.di3.AppDependenciesImpl

internal class AdSettingsImpl(
    private val delegate: AppDependenciesImpl,
    override val networkConfig: BannerHeightCalculator,
    override val frequencyCap: AdUnitSourceImpl
) : AdSettings2,
    AppDependencies by delegate {
    override val fallbackSettings: AppDependencies
        get() = delegate
}
