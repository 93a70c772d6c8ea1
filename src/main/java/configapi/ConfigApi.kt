package configapi

import app.privatra.ConfigController

/**
 * The remote config controller, under the name the ads dependencies give it.
 */
internal typealias ConfigApi = ConfigController
