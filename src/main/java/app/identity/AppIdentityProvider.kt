package app.identity

import android.app.Application
import android.content.Context
import ak.AdvertisingIdStore
import app.integrations.AdjustIdSource
import app.integrations.ConsentStore
import app.integrations.TrackingStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import androidx.core.content.edit
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dk.SharedPrefsSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.util.android.getApplicationInfoCompat
import java.util.UUID
import util.holder.SingletonHolder

internal class AppIdentityProvider(context: Context) : AppIdentityApi {

    /**
     * getInstance only returns an instance that was already created through the holder with a
     * Context.
     */
    companion object : SingletonHolder<AppIdentityProvider, Context>(::AppIdentityProvider) {
        fun getInstance(): AppIdentityProvider = requireValue()

        /**
         * Seconds to wait before each retry of the advertising id load.
         */
        @JvmField
        val retryDelaysSeconds = intArrayOf(5, 15, 30, 300)
    }

    /**
     * Keeps the application context rather than the passed one, so the singleton does not hold on
     * to an Activity.
     */
    val application: Application = context.applicationContext as Application

    private val prefsSource = SharedPrefsSource(context)

    private val advertisingIdStore = AdvertisingIdStore(prefsSource)

    private val trackingStore = TrackingStore()
    // The installation id (the instance id that device info, the config request and the consent
    // pages send): one value, then complete.
    override val trackingStateFlow: Observable<String> = Observable.fromCallable(::getInstallationId)

    private val consentStore = ConsentStore()
    private val adjustIdSource = AdjustIdSource()
    override val consentFlow: Observable<String> = adjustIdSource.flow

    /**
     * Read once, on first getAppId. A missing key or metaData, or any exception, gives an empty
     * string.
     */
    private val easyAppId: Lazy<String> = lazy {
        val easyAppId = try {
            application.getApplicationInfoCompat().metaData.getString("com.lorrafen.EasyAppId")
        } catch (e: Exception) {
            null
        }
        easyAppId ?: ""
    }

    override val advertisingIdInfoFlow: Single<AdvertisingIdClient.Info> = buildAdvertisingIdState().cache()

    init {
        // Must come after the advertisingIdInfoFlow initializer, because Kotlin runs initializers
        // in declaration order.
        advertisingIdInfoFlow.subscribe({ }, LogErrorHandler)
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
        consentStore.set(status)
    }

    override fun getAppId(): String {
        return easyAppId.value
    }

    override fun setTrackingEnabled(isEnabled: Boolean) {
        trackingStore.set(isEnabled)
    }

    /**
     * Builds a new mapped wrapper on every access; a null id becomes "unknown".
     */
    override val retryingAdvertisingId: Single<String>
        get() = advertisingIdInfoFlow.map(AdIdToStringMapper)

    /**
     * Every access starts a separate load, unlike advertisingIdInfoFlow, which is built once.
     */
    override val advertisingIdState: Single<AdvertisingIdClient.Info>
        get() = buildAdvertisingIdState()

    fun observeAdvertisingId(): Observable<String> = advertisingIdStore.observeAdvertisingId()

    /**
     * Loads the advertising id info on a background scheduler, retrying on the configured delays.
     */
    private fun buildAdvertisingIdState(): Single<AdvertisingIdClient.Info> {
        // Retry delays come from retryDelaysSeconds. Failures go to LogErrorHandler,
        // which discards them.
        val loadTask = Single.create(AdvertisingIdFetch(this)).subscribeOn(Schedulers.io())
            .retryWhen(EmptyLoadTask(retryDelaysSeconds))
        return loadTask.doOnError(LogErrorHandler)
    }

    override fun getEuid(): String = prefsSource.prefs.getString("euid", "") ?: ""

    override fun setEuid(euid: String) = prefsSource.prefs.edit { putString("euid", euid) }

    /**
     * The EUID now and after each change.
     */
    fun getUserIdFlow(): Observable<String> =
        RxSharedPreferences.create(prefsSource.prefs).getString("euid", "").asObservable()

    /**
     * A random id made on first use and kept until the app's data is cleared.
     */
    fun getInstallationId(): String = prefsSource.prefs.getString("installation_id", null)
        ?: UUID.randomUUID().toString().also { id -> prefsSource.prefs.edit { putString("installation_id", id) } }
}
