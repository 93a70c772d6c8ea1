/*
 * Bundles the ad loader, ad network factory and ad component that AdController2 passes into each
 * rewarded loader it builds, holding each one only through its wider type.
 */
package ads.controller

import adapter.max.AppLovinAdapter
import adapter.max.AppLovinAdapterImpl
import app.di2.AdComponent
import app.di2.AdComponentImpl
import ads.amazon.AmazonWrapper
import ads.amazon.AmazonAdNetwork

class AdsDependencies(
	adConfig: AdComponentImpl,
	adLoader: AppLovinAdapter,
	adNetworkFactory: AmazonAdNetwork
) {
	val adConfig: AdComponent = adConfig
	val adLoader: AppLovinAdapter = adLoader
	val adNetworkFactory: AmazonWrapper = adNetworkFactory
}
