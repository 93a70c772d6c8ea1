/*
 * Replaces each matched state code with the tracker's config as it is at that moment, ignoring the
 * code.
 */
package ads.cache

import cache.config.CacheSizeEventConfig

internal class CurrentConfigProvider(private val controller: CacheSizeTracker) :
    (Int) -> CacheSizeEventConfig {
    override fun invoke(code: Int): CacheSizeEventConfig = controller.config
}
