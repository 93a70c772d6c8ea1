/*
 * Runs the bid request for one subscriber. It waits for the wrapper's initialization, then sends a
 * fresh SDK ad request for each distinct US privacy string, and results reach the subscriber
 * through AdCallback. The bidder is itself the emitter's Disposable, so ending the subscription
 * disposes the consent subscription.
 */
package ads.amazon

import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import consent5.ConsentDataSource
import consent5.ConsentStatus
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class AmazonBidder(
    private val consentApi: ConsentDataSource,
    private val adSize: DTBAdSize,
    private val amazonWrapper: AmazonWrapper
) : ObservableOnSubscribe<AdResult>, Disposable {

    private val disposables = CompositeDisposable()

    override fun subscribe(emitter: ObservableEmitter<AdResult>) {
        // Registering before subscribing lets a downstream dispose reach the consent subscription
        // too.
        emitter.setDisposable(this)

        // waits for the wrapper, then takes the consent's US privacy string
        val usPrivacy = amazonWrapper.initObservable.andThen(consentApi.observeVendorConsents())
            .map { it: ConsentStatus -> it.usPrivacy ?: "" }.distinctUntilChanged()
        // Every consent value received starts a new request. Each subscription is added to
        // disposables, so dispose() ends them all.
        val disposable = usPrivacy.subscribe({ consent -> loadRequest(consent, emitter) }, { error -> emitter.tryOnError(error) })
        // If the composite is already disposed, adding disposes the new subscription at once.
        disposables.add(disposable)
    }

    private fun loadRequest(consent: String, emitter: ObservableEmitter<AdResult>) {
        DTBAdRequest().apply {
            // A missing privacy string arrives here as an empty value, because of the map above.
            putCustomTarget("us_privacy", consent)
            this@AmazonBidder.adSize.let { setSizes(it) }
            // Each request gets its own AdCallback on the same emitter, so one subscriber can
            // receive several results.
            loadAd(AdCallback(emitter))
        }
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed() = disposables.isDisposed
}
