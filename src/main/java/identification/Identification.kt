package identification

import app.identity.AppIdentityApi

/**
 * The app identity, under the name the ads dependencies give it.
 */
typealias Identification = AppIdentityApi
