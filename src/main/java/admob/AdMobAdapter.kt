package admob

import adapter.admob.AdMobAdapter2

/**
 * The AdMob network wrapper, under the name the config applier gives it.
 */
typealias AdMobAdapter = AdMobAdapter2
