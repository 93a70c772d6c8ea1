package initsource

import ads.wrapper.AdNetworkInitRegistry
import com.lorrafen.ads.AdNetwork
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Completes once the network is marked initialized in AdNetworkInitRegistry: at once when it
 * already is, otherwise on its mark.
 */
class NetworkInitSource(private val adNetwork: AdNetwork) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Subscribed before the check, so a mark that lands in between is not missed.
        emitter.setDisposable(
            AdNetworkInitRegistry.initNotifier
                .filter { it == adNetwork }
                .take(1)
                .subscribe { emitter.onComplete() }
        )
        if (adNetwork in AdNetworkInitRegistry.initializedNetworks) {
            emitter.onComplete()
        }
    }
}
