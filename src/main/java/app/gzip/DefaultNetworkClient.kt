/*
 * Reports network state and supplies a shared OkHttpClient. On API 30 (R) and later, connection
 * type and availability come from NetworkCapabilities; earlier versions use the deprecated
 * NetworkInfo. The client is built lazily on the first getClient call, with 15-second timeouts, a
 * disk cache and header interceptors. A single instance comes from Factory.getInstance, which
 * creates it once from the stored creator.
 */
package app.gzip

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import network.connectivity.ConnectionInfoObserver
import network.connectivity.NetworkAvailabilityObserver
import util.holder.CreatorHolder
import app.util.android.isDebuggable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit

public class DefaultNetworkClient(context: Context) : NetworkClient {
    internal val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The cache holds 1024 × 1024 = 1,048,576 bytes in the cacheDir/modules-web directory.
     */
    private val cache = Cache(File(context.cacheDir, CACHE_DIR), CACHE_SIZE)
    /**
     * lazy with no mode argument is synchronized, so concurrent first calls build only one client.
     */
    private val lazyClient by lazy(OkHttpClientProvider(context, this))
    /**
     * Built once, at construction. Its first item, isNetworkAvailable(), is evaluated here, so
     * every collector starts with the value from construction time.
     */
    private val connectionState = createConnectionState().asFlow()

    override fun getConnectionType(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val capabilities = connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
            NetworkTypeResolver.transportName(capabilities)
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.typeName ?: "none"
        }
    }

    override fun getConnectionState(): Flow<Boolean> = connectionState

    override fun getClient(): OkHttpClient = lazyClient

    /** Network availability, starting with the current value, then each change. */
    fun observeNetworkAvailability(): Observable<Boolean> = createConnectionState()

    /**
     * startWithItem takes a value computed when this method is called. distinctUntilChanged then
     * drops repeats: a start value of true followed by events true and false emits only true and
     * false.
     */
    private fun createConnectionState(): Observable<Boolean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Observable.create(ConnectionInfoObserver(connectivityManager))
                .map(InfoFieldASelector::invoke)
                .startWithItem(isNetworkAvailable())
                .distinctUntilChanged()
        } else {
            Observable.create(NetworkAvailabilityObserver(connectivityManager))
                .map(NetworkAvailabilityProvider(this)::invoke)
                .startWithItem(isNetworkAvailable())
                .distinctUntilChanged()
        }
    }

    override fun isNetworkAvailable(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val capabilities = connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
            // Requires both INTERNET and VALIDATED, so a connected network that has not been
            // validated reports false.
            return capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    private class OkHttpClientProvider(
        private val context: Context,
        private val client: DefaultNetworkClient
    ) : () -> OkHttpClient {
        override fun invoke(): OkHttpClient {
            // Application interceptors run in the order they are added. The logging interceptor is
            // added last, so it sees the request with every earlier interceptor's headers applied.
            val builder = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(UserAgentInterceptor(context))
                .addInterceptor(EuidRequestInterceptor())
                .addInterceptor(EuidResponseInterceptor())
                .addInterceptor(HostOverrideInterceptor)
                .cache(client.cache)
            if (context.isDebuggable) {
                val logging = HttpLoggingInterceptor()
                // BODY level logs full request and response bodies, and it is enabled only on
                // debuggable builds.
                logging.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logging)
            }
            return builder.build()
        }
    }

    public companion object Factory : CreatorHolder<DefaultNetworkClient, Context>(::DefaultNetworkClient) {
        private const val TIMEOUT_MS = 15_000L
        private const val CACHE_DIR = "modules-web"
        private const val CACHE_SIZE = 1024L * 1024L

        /**
         * Double-checked locking: the first read is unlocked, and the value is read again under
         * the lock before creating it.
         */
        public fun getInstance(context: Context): DefaultNetworkClient {
            var instance = value
            if (instance == null) {
                synchronized(this) {
                    instance = value
                    if (instance == null) {
                        instance = creator!!(context)
                        value = instance
                        // The creator is cleared after first use, so the context passed on any
                        // later call is ignored.
                        creator = null
                    }
                }
            }
            return instance!!
        }
    }
}
