/*
 * Signals changes among internet-capable networks as a stream of Unit values, so subscribers learn
 * only that something changed. Subscribe stores the emitter, registers a callback for a request
 * that requires the INTERNET capability, and then sets registered. Any network becoming available
 * or lost emits Unit. Dispose unregisters only after a successful registration and clears the
 * request, and isDisposed reads that request.
 */
package network.connectivity

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import logging.log

/**
 * Broadcasts only information about network availability.
 */
internal class NetworkAvailabilityObserver(
    private val connectivityManager: ConnectivityManager,
) : ObservableOnSubscribe<Unit>, Disposable {

    private var observer: ObservableEmitter<Unit>? = null

    private var networkRequest: NetworkRequest? = null
    /**
     * Lets dispose unregister only a callback that was really registered, and only once.
     */
    private var registered: Boolean = false

    override fun isDisposed(): Boolean = networkRequest == null

    private val networkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            observer?.onNext(Unit)
        }

        override fun onLost(network: Network) {
            observer?.onNext(Unit)
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        observer = emitter
        // Set before registering, so if registration throws and the emitter is disposed, dispose
        // sees registered still false and skips unregistering.
        emitter.setDisposable(this)
        try {
            networkRequest = NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build()

            connectivityManager.registerNetworkCallback(networkRequest!!, networkCallback)
            registered = true
        }
        // report the failure wrapped with a marker exception, then rethrow the original
        catch (thr: Throwable) {
            val wrappedExceptionCausedByError = Exception("AAM-3987").apply { initCause(thr) }
            wrappedExceptionCausedByError.log()
            throw thr
        }
    }

    override fun dispose() {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            registered = false
        }
        networkRequest = null
    }
}
