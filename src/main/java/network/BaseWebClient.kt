package network

import okhttp3.OkHttpClient

/**
 * Base of the clients that call one of the product's web endpoints.
 */
open class BaseWebClient(val httpClient: OkHttpClient, val url: String)
