package identification

import app.identity.AppIdentityProvider

/**
 * The app identity, under the name the ads dependencies give it.
 */
internal typealias IdentificationImpl = AppIdentityProvider
