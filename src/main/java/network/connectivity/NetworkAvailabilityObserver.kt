package network.connectivity

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import dv.o_2
import dv.p_2
import fv.b_2
import jv.c_2
import logging.log
import rv.d_2

/**
 * Broadcasts only information about network availability.
 */
internal class NetworkAvailabilityObserver(
    private val connectivityManager: ConnectivityManager,
) : p_2<Unit>, b_2 {

    private var observer: o_2<Unit>? = null

    private var networkRequest: NetworkRequest? = null
    private var registered: Boolean = false

    /**
     * True only while networkRequest is null: before a builds it and after e clears it.
     */
    override fun f(): Boolean = networkRequest == null

    private val networkCallback = object : NetworkCallback() {
        // Both availability and loss emit Unit, so a signal carries no state of its own.
        override fun onAvailable(network: Network) {
            (observer as d_2.a_2<Unit>?)?.b(Unit)
        }

        override fun onLost(network: Network) {
            (observer as d_2.a_2<Unit>?)?.b(Unit)
        }
    }

    override fun a(emitter: o_2<Unit>) {
        observer = emitter
        c_2.g(emitter as d_2.a_2<Unit>, this)
        try {
            // Only INTERNET is requested, so networks that are not validated also trigger
            // callbacks.
            networkRequest = NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build()

            connectivityManager.registerNetworkCallback(networkRequest!!, networkCallback)
            // Set only after registration succeeds, so e never unregisters a callback that was not
            // registered.
            registered = true
        }
        // report the failure wrapped with a marker exception, then rethrow the original
        catch (thr: Throwable) {
            val wrappedExceptionCausedByError = Exception("AAM-3987").apply { initCause(thr) }
            wrappedExceptionCausedByError.log()
            // Rethrowing the original keeps the caller's exception type unchanged.
            throw thr
        }
    }

    override fun e() {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            registered = false
        }
        // Cleared even when registration failed, so f returns true again.
        networkRequest = null
    }
}
