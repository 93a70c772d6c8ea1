/*
 * Marks an ad network wrapper as one that carries an AdManagerConfig.
 */
package ads

import ads.admanager.AdManagerConfig
import ads.wrapper.AdNetworkWrapper

interface GamConfigProvider : AdNetworkWrapper<AdManagerConfig>
