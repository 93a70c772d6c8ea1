package app.identity

import ak.AdvertisingIdSupport
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dv.n_2
import dv.t_2
import sv.p_2

interface AppIdentityApi : AdvertisingIdSupport {

    /**
     * In AppIdentityProvider this flow comes from the consent store that setConsentStatus updates.
     */
    val consentFlow: n_2<String>

    fun setConsentStatus(status: Boolean)

    /**
     * Easy app id declared in the manifest meta-data, empty if it is missing.
     */
    fun getAppId(): String?

    fun setTrackingEnabled(isEnabled: Boolean)

    /**
     * Advertising id string of the cached info, "unknown" if it has none.
     */
    val retryingAdvertisingId: p_2<String>

    /**
     * In AppIdentityProvider this flow comes from the tracking store that setTrackingEnabled
     * updates.
     */
    val trackingStateFlow: n_2<String>

    /**
     * A new advertising id info load with retries.
     */
    val advertisingIdState: sv.g<AdvertisingIdClient.Info>

    /**
     * Cached advertising id info.
     */
    val advertisingIdInfoFlow: t_2<AdvertisingIdClient.Info>
}
