package consent

import consent5.ConsentManager

/**
 * The consent module, under the name the ads dependencies give it.
 */
internal typealias ConsentImpl = ConsentManager
