package googleadmanager

import ads.GamConfigProvider

/**
 * The Google Ad Manager network wrapper, under the name the config applier gives it.
 */
typealias GoogleAdManagerAdapter = GamConfigProvider
