/*
 * Manages a remotely loaded config: it serves the stored JSON as parsed streams and decides when a
 * network load may start. The constructor wires four subscriptions: the first stored value
 * (falling back to the default config on failure), the identification signal that sets identified,
 * session states, and connection changes after the first. requestConfig is the single gate for
 * loads. It checks session, identification, any in-flight load and, unless forced, a per-session
 * flag and a 10-second throttle. A successful load sets configSent, signals configSubject and may
 * start one follow-up update request.
 */
package app.privatra

import android.content.Context
import android.os.SystemClock
import app.analytics6.Analytics
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityProvider
import app.util.android.isDebuggable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import config2.ConfigStorage
import app.gzip.ParamsProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.asObservable
import lanvitec.LanviTecModule as LanviTecLog
import lanvitec.app.AppComponents
import meltezo.LanviTecConfigDto as LanviTecConfig
import privatra.ConfigErrorHandler
import privatra.ConfigLoadedHandler
import privatra.LanviTecConfigLoader
import util.holder.SingletonHolder

internal class LanviTecManager(private val context: Context) : ConfigSource, ConfigController {

    val storage = ConfigStorage(context)
    val session = AppComponents.campaignRepository
    /**
     * ConfigRetryFallback reads this through the manager, so it is assigned before the
     * stored-config chain is subscribed below.
     */
    val fallbackLoader: ConfigLoader

    /**
     * Emits Unit after every successful load and is exposed as config.
     */
    val configSubject: PublishSubject<Unit>

    val configLoader: LanviTecConfigLoader

    /**
     * Set by the first successful load; from then on, non-forced requests are refused, and nothing
     * in this class resets it.
     */
    var configSent = false
    /**
     * Set only when the advertising-id retry completes; until then, every requestConfig call
     * fails.
     */
    var identified = false

    /**
     * Written under the manager's lock in doOnSubscribe; requestConfig treats a non-disposed value
     * as a load in progress.
     */
    var configRequest: Disposable? = null
    /**
     * A new follow-up starts only when this is null or disposed.
     */
    var configUpdateRequest: Disposable? = null

    /**
     * The last listener given to addListener; it is passed to both loader requests and may be
     * null.
     */
    var provider: ParamsProvider? = null

    init {
        val identification = AppIdentityProvider.getInstance()
        val connectionManager = DefaultNetworkClient.getInstance(context)
        fallbackLoader = ConfigLoader(context)
        configSubject = PublishSubject.create()
        configLoader = LanviTecConfigLoader(context, connectionManager, session, storage, Analytics, identification)

        // Stored config, or the default one when nothing usable is stored
        val storedConfig = storage.configFlow.take(1).filter { config -> NonEmptyFilter(config) }
        val retryFallback = ConfigRetryFallback(this)
        // An empty first value makes singleOrError fail, which routes to ConfigRetryFallback;
        // errors from the fallback itself go to ErrorLogger2.
        storedConfig.singleOrError().onErrorResumeNext(Function { error: Throwable -> retryFallback(error) })
            .subscribeBy(onError = ErrorLogger2)

        val identificationDone: Completable = identification.retryingAdvertisingId.ignoreElement()
        identificationDone.subscribe({ identified = true }, ErrorLogger2)

        // flatMap maps each session state to an inner stream, and every inner item is handed to
        // ConfigEventHandler.
        val sessionStates = session.stateSubject.flatMap { state -> ResultMapper(state) }
        val sessionHandler = ConfigEventHandler(this)
        sessionStates.subscribe { state -> sessionHandler(state) }

        // skip(1) ignores the first emitted connection state, so only later changes that pass
        // ConnectedCheck reach the handler.
        val connectionChanges = connectionManager.getConnectionState().asObservable().skip(1L)
        val filteredChanges = connectionChanges.filter { change -> ConnectedCheck(change) }
        val connectionHandler = ConnectionChangeHandler(this)
        filteredChanges.subscribe { change -> connectionHandler(change) }
    }

    override val config: PublishSubject<Unit> get() = configSubject

    override fun addListener(listener: ParamsProvider) {
        this.provider = listener
    }

    /**
     * A forced request skips the per-session and throttle checks but still fails without an active
     * session or finished identification, or while a load runs.
     */
    override fun observeReady(): Single<Boolean> = requestConfig(true)

    override fun <T> parseConfig(type: Class<T>?, deserializer: JsonDeserializer<T>?): Observable<T> {
        // A new Gson is built per call with the caller's adapter registered for type.
        val gson: Gson = GsonBuilder().registerTypeAdapter(type, deserializer).create()
        val configs = storage.configFlow.filter { config -> ConfigTrimmer(config) }
        val parser = GenericJsonParser(gson, type)
        // The cast to T is unchecked because T is erased, so a mismatched Gson result fails only
        // where the subscriber uses it.
        val parsed = configs.map { config -> parser(config) as T }
        val typeLogger = TypeLogger(type)
        val logged = parsed.doOnNext { config -> typeLogger(config) }
        return logged.doOnError { error -> ErrorLogger(error) }
    }

    override fun setConfigName(name: String?) {
        LanviTecLog.javaClass

        val storageEditor = storage.prefs.edit()
        // apply writes asynchronously, so this returns before the value reaches disk.
        storageEditor.putString("sandbox_id", name)
        storageEditor.apply()
    }

    /**
     * Reads the raw config_lanvitec preference rather than configFlow, and parses each non-empty
     * value it emits as LanviTecConfig with the caller's deserializer.
     */
    override fun loadConfig(configDeserializer: JsonDeserializer<*>?): Observable<*> {
        val gson: Gson = GsonBuilder().registerTypeAdapter(LanviTecConfig::class.java, configDeserializer).create()
        val configs = storage.rxPrefs.getString("config_lanvitec", "").asObservable()
        val nonEmpty = configs.filter { config -> NonEmptyConfigFilter(config) }
        val parser = LanviTecConfigParser(gson)
        val parsed = nonEmpty.map { config -> parser(config) }
        val typeLogger = ConfigTypeLogger()
        val logged = parsed.doOnNext { config -> typeLogger(config) }
        return logged.doOnError { error -> ThrowableLogger(error) }
    }

    override fun addCallback(callback: Observable<Unit>) {
        // Each signal cancels the running load and update at once; the debounce then starts one
        // forced request after 500 ms without a new signal, so a burst gives one request.
        val cancelled = callback.doOnNext { _ ->
            LanviTecLog.javaClass
            // Uses the same lock as requestConfig and doOnSubscribe, so clearing cannot interleave
            // with a new configRequest assignment.
            synchronized(this@LanviTecManager) {
                configRequest?.dispose()
                configRequest = null
                configUpdateRequest?.dispose()
                configUpdateRequest = null
            }
        }.debounce(500L, TimeUnit.MILLISECONDS)
        cancelled.subscribe { _ ->
            requestConfig(true).subscribeBy(onError = LogOnError)
        }
    }

    /**
     * The checks run at call time, but configRequest is set only when the returned Single is
     * subscribed.
     */
    @Synchronized
    fun requestConfig(forceRequest: Boolean): Single<Boolean> {
        LanviTecLog.javaClass

        if (!session.isActive()) {
            return Single.error(IllegalStateException("Session is not active. Ignore"))
        }

        if (!identified) {
            return Single.error(IllegalStateException("Identification is not finished. Ignore"))
        }

        // This check is repeated in doOnSubscribe, because two Singles built before either is
        // subscribed both pass here.
        if (configRequest?.isDisposed == false) {
            return Single.error(
                IllegalStateException("Config already loading. Ignore")
            )
        }

        if (!forceRequest) {
            if (configSent) {
                return Single.error(
                    IllegalStateException("Config already was updated on this session. Ignore")
                )
            }

            // Throttle against the loader's last request time: for example, a last request at
            // 100,000 ms and a call at 105,000 ms give 5,000 < 10,000, so the call fails.
            if (SystemClock.elapsedRealtime() - configLoader.lastRequestTime < 10_000L) {
                val toSeconds = TimeUnit.MILLISECONDS.toSeconds(10_000L)
                return Single.error(
                    IllegalStateException("Config request was send less than ${toSeconds}s ago. Ignore")
                )
            }
        }

        val request = configLoader.loadConfig(provider)
        // Runs on each successful load, marking the session served and notifying config observers
        // before a possible follow-up.
        val loaded = request.doOnSuccess { _ ->
            configSent = true
            configSubject.onNext(Unit)
            LanviTecLog.javaClass

            // The follow-up starts only if the session is still active and no update request is
            // running.
            if (session.isActive()) {
                if (configUpdateRequest?.isDisposed != false) {
                    val loader = configLoader
                    val currentProvider = provider
                    // Taken before the follow-up is sent and passed, with its result, to
                    // ConfigLoadedHandler.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val loaderContext = context
                    // Debuggable builds target a different endpoint from other builds.
                    val url = if (loaderContext.isDebuggable) {
                        "https://promo-config-test.example/api/v2/config"
                    } else {
                        "https://promo-config.example/api/v2/config"
                    }
                    val etag = loader.prefs.prefs.getString("lanvitec_config_etag", "")
                    val response = loader.requestConfig(url, "LanviTecRequest", currentProvider, etag ?: "", null)
                    val responseHandler = ConfigLoadedHandler(loader, elapsedRealtime)
                    val handled = response.doOnSuccess { result -> responseHandler(result) }
                    val failureHandler = ConfigErrorHandler(loader)
                    val checked = handled.doOnError { error -> failureHandler(error) }
                    // Only the disposable is kept, so the next success can skip a duplicate and
                    // addCallback can cancel it.
                    configUpdateRequest = checked.ignoreElement().subscribeBy(onError = ConditionalErrorLogger)
                }
            }
        }
        // Errors pass through RequestErrorLogger as a side effect and still reach the subscriber.
        val logged = loaded.doOnError { error -> RequestErrorLogger(error) }
        // configRequest is claimed under the lock at subscription; a second concurrent
        // subscription throws here, and Rx delivers that as an error of its Single.
        return logged.doOnSubscribe { disposable ->
            synchronized(this@LanviTecManager) {
                if (configRequest?.isDisposed == false) {
                    throw IllegalStateException("Config already loading. Ignore")
                }
                configRequest = disposable
            }
        }
    }

    companion object LanviTecFactory : SingletonHolder<ConfigSource, Context>(::LanviTecManager) {
        @JvmField val FACTORY = this
        fun instance(): ConfigSource = getInstance()
        fun getInstance(): ConfigSource = requireValue()
    }

    internal object RequestErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            LanviTecLog.javaClass
        }
    }
}
