/*
 * Wraps one bid outcome, either the SDK response or its error, so both travel as items on one
 * stream.
 */
package ads.amazon

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse

sealed class AdResult {
    data class Success(val adResponse: DTBAdResponse) : AdResult() {
        override fun toString() = "Success(adResponse=$adResponse)"
    }

    data class Fail(val adError: AdError) : AdResult() {
        override fun toString() = "Fail(adError=$adError)"
    }
}
