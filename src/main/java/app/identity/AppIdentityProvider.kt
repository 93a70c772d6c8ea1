package app.identity

import android.app.Application
import android.content.Context
import ak.AdvertisingIdStore
import app.dispatch.CallbackDelegate
import app.integrations.ConsentStore
import app.integrations.TrackingStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import consent.ConsentMapper
import dk.SharedPrefsSource
import dv.n_2
import dw.a_2
import app.util.android.PackageUtils
import rv.b0_2
import sv.b_2
import sv.c_2
import sv.p_2
import util.holder.SingletonHolder

internal class AppIdentityProvider(context: Context) : AppIdentityApi {

    /**
     * getInstance only returns an instance that was already created through the holder with a
     * Context.
     */
    companion object : SingletonHolder<AppIdentityProvider, Context>(::AppIdentityProvider) {
        fun getInstance(): AppIdentityProvider = requireValue()
    }

    /**
     * Keeps the application context rather than the passed one, so the singleton does not hold on
     * to an Activity.
     */
    private val application: Application = context.applicationContext as Application

    private val advertisingIdStore = AdvertisingIdStore(SharedPrefsSource(context))

    private val trackingStore = TrackingStore()
    override val trackingStateFlow: n_2<String> = trackingStore.flow

    private val consentStore = ConsentStore()
    override val consentFlow: n_2<String> = consentStore.flow

    /**
     * Read once, on first getAppId. A missing key or metaData, or any exception, gives an empty
     * string.
     */
    private val easyAppId: Lazy<String> = lazy {
        val easyAppId = try {
            PackageUtils.getApplicationInfo(application).metaData.getString("com.lorrafen.EasyAppId")
        } catch (e: Exception) {
            null
        }
        easyAppId ?: ""
    }

    override val advertisingIdInfoFlow: b_2<AdvertisingIdClient.Info> = b_2(buildAdvertisingIdState())

    init {
        // Must come after the advertisingIdInfoFlow initializer, because Kotlin runs initializers
        // in declaration order.
        advertisingIdInfoFlow.k()
    }

    /**
     * Persisted through AdvertisingIdStore, which is backed by shared preferences.
     */
    override var advertisingId: String
        get() = advertisingIdStore.advertisingId
        set(value) {
            advertisingIdStore.advertisingId = value
        }

    override fun setConsentStatus(status: Boolean) {
        consentStore.b(status)
    }

    override fun getAppId(): String {
        return easyAppId.value
    }

    override fun setTrackingEnabled(isEnabled: Boolean) {
        trackingStore.b(isEnabled)
    }

    /**
     * Builds a new mapped wrapper on every access; a null id becomes "unknown".
     */
    override val retryingAdvertisingId: p_2<String>
        get() = p_2(advertisingIdInfoFlow, AdIdToStringMapper)

    /**
     * Every access starts a separate load, unlike advertisingIdInfoFlow, which is built once.
     */
    override val advertisingIdState: sv.g<AdvertisingIdClient.Info>
        get() = buildAdvertisingIdState()

    fun observeAdvertisingId(): b0_2<String> = advertisingIdStore.observeAdvertisingId()

    /**
     * Loads the advertising id info on a background scheduler, retrying on the configured delays.
     */
    private fun buildAdvertisingIdState(): sv.g<AdvertisingIdClient.Info> {
        // Retry delays come from ConsentMapper.retryDelaysSeconds. Failures go to LogErrorHandler,
        // which discards them.
        val loadTask = c_2(CallbackDelegate(this)).o(a_2.c)
            .j(EmptyLoadTask(ConsentMapper.retryDelaysSeconds))
        return sv.g(loadTask, LogErrorHandler)
    }
}
