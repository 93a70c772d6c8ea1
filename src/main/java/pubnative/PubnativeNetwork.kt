package pubnative

import ads.pubnative.PubnativeConfigProvider

/**
 * The Pubnative network wrapper, under the name the config applier gives it.
 */
internal typealias PubnativeNetwork = PubnativeConfigProvider
