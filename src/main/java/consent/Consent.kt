package consent

import consent5.ConsentDataSource

/**
 * The consent data source, under the name the ads dependencies give it.
 */
typealias Consent = ConsentDataSource
