package ads.admob.postbid

import ads.components.AdComponentsDelegate

/**
 * What the native post-bid loader is built from: the native ladder and the banner settings, the
 * pair that nativeprice.NativePriceProvider names too.
 */
internal typealias NativePostBidDependencies = AdComponentsDelegate
