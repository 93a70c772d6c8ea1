/*
 * Turns system default-network callbacks into a stream of ConnectionInfo values for an RxJava
 * Observable. Subscribing stores the emitter, hands this object to it as its disposable, and
 * registers the callback. Each capability change then emits availability and a transport name, and
 * a lost network emits an unavailable entry of type "none". Disposing unregisters the callback,
 * and the class needs API level R.
 */
package network.connectivity

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import app.gzip.NetworkTypeResolver

@RequiresApi(Build.VERSION_CODES.R)
internal class ConnectionInfoObserver(
    private val connectivityManager: ConnectivityManager,
) : ObservableOnSubscribe<ConnectionInfo>, Disposable {

    /**
     * Set by subscribe; the callbacks emit through it and do nothing while it is null.
     */
    private var observer: ObservableEmitter<ConnectionInfo>? = null

    override fun isDisposed(): Boolean = true

    private val networkCallback = object : NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            observer?.onNext(
                ConnectionInfo(
                    // the network counts as available only when it has both INTERNET and VALIDATED capabilities
                    isNetworkAvailable = networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NET_CAPABILITY_VALIDATED),
                    connectionType = NetworkTypeResolver.transportName(networkCapabilities),
                ),
            )
        }

        // Emits without reading any capabilities, so subscribers see the loss at once.
        override fun onLost(network: Network) {
            observer?.onNext(
                ConnectionInfo(
                    isNetworkAvailable = false,
                    connectionType = "none",
                ),
            )
        }
    }

    override fun subscribe(emitter: ObservableEmitter<ConnectionInfo>) {
        observer = emitter
        // With this as the emitter's disposable, disposing the subscription calls dispose, which
        // unregisters the callback.
        emitter.setDisposable(this)
        // Listens to changes of the system default network.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun dispose() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
