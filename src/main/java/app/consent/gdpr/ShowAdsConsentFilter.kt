/*
 * Keeps pairs whose consent step is anything except SHOW_ADS_CONSENT; the first element is
 * ignored.
 */
package app.consent.gdpr

import consent5.ConsentStep

object ShowAdsConsentFilter : (Pair<Any, ConsentStep>) -> Boolean {

    override fun invoke(value: Pair<Any, ConsentStep>): Boolean {
        return value.second != ConsentStep.SHOW_ADS_CONSENT
    }
}
