/*
 * Bridges the Amazon SDK's ad-load callback into an RxJava emitter, turning each outcome into an
 * AdResult item.
 */
package ads.amazon

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import io.reactivex.ObservableEmitter

internal class AdCallback(
    private val emitter: ObservableEmitter<AdResult>
) : DTBAdCallback {

    override fun onFailure(adError: AdError) {
        // Failures go out through onNext, not onError, so the stream stays open.
        emitter.onNext(AdResult.Fail(adError))
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        emitter.onNext(AdResult.Success(dtbAdResponse))
    }
}
