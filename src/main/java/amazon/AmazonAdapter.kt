package amazon

import ads.amazon.AmazonWrapper

/**
 * The Amazon network wrapper, under the name the config applier gives it.
 */
typealias AmazonAdapter = AmazonWrapper
