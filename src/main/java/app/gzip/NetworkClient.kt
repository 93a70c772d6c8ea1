/*
 * Contract for a network client: connection type, availability, a state flow and an OkHttpClient.
 */
package app.gzip

import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient

interface NetworkClient {

    fun getConnectionType(): String
    fun getConnectionState(): Flow<Boolean>
    fun getClient(): OkHttpClient
    fun isNetworkAvailable(): Boolean
}
