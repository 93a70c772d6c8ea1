package helpers

import animation.core.MiscUtils

/**
 * The analytics name of a cross promo placement type: 1 "main", 2 "rewarded", 3 "interstitial".
 */
internal fun Int.getAdTypeName(): String = MiscUtils.getAdTypeName(this)
