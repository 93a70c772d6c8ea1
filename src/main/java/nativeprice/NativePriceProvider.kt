package nativeprice

import ads.components.AdComponentsDelegate

/**
 * The AdMob native post-bid ladder paired with the banner's shared settings, as
 * [dalvavel.DalvaVelListeners] hands it to the native post-bid loader.
 */
internal typealias NativePriceProvider = AdComponentsDelegate
