package network.connectivity

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Build
import androidx.annotation.RequiresApi
import dv.o_2
import dv.p_2
import fv.b_2
import jv.c_2
import app.gzip.NetworkTypeResolver
import rv.d_2

@RequiresApi(Build.VERSION_CODES.R)
internal class ConnectionInfoObserver(
    private val connectivityManager: ConnectivityManager,
) : p_2<ConnectionInfo>, b_2 {

    /**
     * Null until a runs, so callbacks arriving before then emit nothing.
     */
    private var observer: o_2<ConnectionInfo>? = null

    override fun f(): Boolean = true

    private val networkCallback = object : NetworkCallback() {
        // Can fire repeatedly for the same network, so equal values may be emitted more than once.
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            (observer as d_2.a_2<ConnectionInfo>?)?.b(
                ConnectionInfo(
                    // the network counts as available only when it has both INTERNET and VALIDATED capabilities
                    isNetworkAvailable = networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NET_CAPABILITY_VALIDATED),
                    connectionType = NetworkTypeResolver.transportName(networkCapabilities),
                ),
            )
        }

        // Losing the default network reports unavailable with type "none" at once, without waiting
        // for a replacement network.
        override fun onLost(network: Network) {
            (observer as d_2.a_2<ConnectionInfo>?)?.b(
                ConnectionInfo(
                    isNetworkAvailable = false,
                    connectionType = "none",
                ),
            )
        }
    }

    /**
     * The emitter is stored before registering, so callbacks fired right after registration can
     * already reach it.
     */
    override fun a(emitter: o_2<ConnectionInfo>) {
        observer = emitter
        c_2.g(emitter as d_2.a_2<ConnectionInfo>, this)
        // Listens to changes of the system default network.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun e() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
