/*
 * Marker interface fixing the wrapper's config type to UnityConfig.
 */
package unity

import ads.wrapper.AdNetworkWrapper
import unity.config.UnityConfig

interface UnityInitializer : AdNetworkWrapper<UnityConfig>
