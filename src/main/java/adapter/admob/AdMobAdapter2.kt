/*
 * Declares the AdMob wrapper type: a network wrapper parameterised by AdMobConfig.
 */
package adapter.admob

import ads.wrapper.AdNetworkWrapper
import app.config.admob.AdMobConfig

interface AdMobAdapter2 : AdNetworkWrapper<AdMobConfig>
