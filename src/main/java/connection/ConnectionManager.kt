package connection

import app.gzip.DefaultNetworkClient

/**
 * The network client, under the name the ads dependencies give it.
 */
typealias ConnectionManager = DefaultNetworkClient
