package app.identity

import ak.AdvertisingIdSupport
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable as n_2
import io.reactivex.Single

interface AppIdentityApi : AdvertisingIdSupport {

    /**
     * The Adjust id (adid); in AppIdentityProvider this flow comes from AdjustIdSource.
     */
    val consentFlow: n_2<String>

    fun setConsentStatus(status: Boolean)

    /**
     * Easy app id declared in the manifest meta-data, empty if it is missing.
     */
    fun getAppId(): String?

    fun setTrackingEnabled(isEnabled: Boolean)

    /**
     * The user id that the game studio's server gave this device, empty until it gives one.
     */
    fun getEuid(): String

    fun setEuid(euid: String)

    /**
     * Advertising id string of the cached info, "unknown" if it has none.
     */
    val retryingAdvertisingId: Single<String>

    /**
     * In AppIdentityProvider this flow comes from the tracking store that setTrackingEnabled
     * updates.
     */
    val trackingStateFlow: n_2<String>

    /**
     * A new advertising id info load with retries.
     */
    val advertisingIdState: Single<AdvertisingIdClient.Info>

    /**
     * Cached advertising id info.
     */
    val advertisingIdInfoFlow: Single<AdvertisingIdClient.Info>
}
