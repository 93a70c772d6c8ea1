package app.privatra

import android.content.Context
import android.os.SystemClock
import appinfo.AppEnvironment
import com.lorrafen.lanvitec.config.ConfigDeserializer
import com.lorrafen.web.utils.HostUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import configrequest.ConfigRequestManager
import configrequest.RequestFailureHandler
import configrequest.ResponseHandler
import config2.ConfigStorage
import connection.ConnectionManager
import app.gzip.ParamsProvider
import connectioninfo.ConnectionInfoProvider
import crosspromolog.LanviTecLog
import identification.IdentificationApi
import infoproviders.CompositeInfoProvider
import java.util.concurrent.TimeUnit
import promoconfig.LanviTecConfig
import requestparams.RequestParamsProvider
import sessionmodule.SessionModule
import util.holder.SingletonHolder

class LanviTecManager(context: Context) : ConfigSource, ConfigController {

    val storage = ConfigStorage(context)
    val session = SessionModule.getInstance()
    val fallbackLoader: DefaultConfigLoader

    val configSubject: ew.d_2<Unit>
    val configUpdated: ew.d_2<Unit>

    val configLoader: ConfigRequestManager

    var configSent = false
    var identified = false

    var configRequest: fv.b_2? = null
    var configUpdateRequest: fv.b_2? = null

    var provider: ParamsProvider? = null

    init {
        val identification = IdentificationApi.instance()
        val connectionManager = ConnectionManager.getInstance(context)
        fallbackLoader = DefaultConfigLoader(context)
        configSubject = ew.d_2()
        // Same object as configSubject, so configUpdates() observes every configSubject.b call.
        configUpdated = configSubject
        val connectionInfoProvider = ConnectionInfoProvider(connectionManager)
        val infoProvider = CompositeInfoProvider(b1.u_2.G(connectionInfoProvider))
        val paramsProvider = RequestParamsProvider(infoProvider)
        val sessionTracker = session.tracker
        configLoader = ConfigRequestManager(context, connectionManager, sessionTracker, storage, paramsProvider, identification)

        // Stored config, or the default one when nothing usable is stored
        val storedConfig = rv.n_2(rv.r0_2(storage.observeConfig())) { config -> NonEmptyFilter(config) }
        val retryFallback = ConfigRetryFallback(this)
        // Any error loading the stored config falls back to the default config, which is then
        // saved.
        cw.a_2.i(sv.s_2(rv.m0_2(storedConfig)) { error -> retryFallback(error) }, StoredConfigErrorLogger, null, 2)

        val identificationDone: dv.a_2 = nv.f_2(identification.observeIdentification())
        // requestConfig refuses every call until this flag is set.
        identificationDone.d(mv.f_2 { identified = true })

        val sessionStates = session.tracker.stateObservable.m { state -> SessionStateCheck(state) }
        val sessionHandler = ConfigEventHandler(this)
        sessionStates.A({ state -> sessionHandler(state) }, kv.a_2.e, kv.a_2.c)

        val connectionChanges = connectionManager.observeConnection().w(1L)
        val filteredChanges = rv.n_2(connectionChanges) { change -> ConnectivityFilter(change) }
        val connectionHandler = ConnectionChangeHandler(this)
        filteredChanges.A({ change -> connectionHandler(change) }, kv.a_2.e, kv.a_2.c)
    }

    /**
     * Emits once for each config that requestConfig has loaded successfully.
     */
    override fun configUpdates(): ew.d_2<Unit> = configUpdated

    override fun setParamsProvider(provider: ParamsProvider) {
        this.provider = provider
    }

    /**
     * Passes true, so the configSent and 10 s checks are bypassed.
     */
    override fun requestConfigUpdate(): dv.t_2<Boolean> = requestConfig(true)

    override fun observeConfig(c1: Class<*>?, g1: com.google.gson.g?): rv.i_2<*> {
        // A new Gson is built per call with the caller's adapter registered for c1.
        val gson: Gson = GsonBuilder().registerTypeAdapter(c1, g1).create()
        val configs = rv.n_2(storage.observeConfig()) { config -> ConfigTrimmer(config) }
        val parser = GenericJsonParser(gson, c1)
        // Only strings that ConfigTrimmer accepts reach the parser.
        val parsed = rv.b0_2(configs) { config -> parser(config) }
        val typeLogger = TypeLogger(c1)
        val logged = rv.i_2(parsed, { config -> typeLogger(config) }, kv.a_2.d, kv.a_2.c)
        return rv.i_2(logged, kv.a_2.d, { error -> ErrorLogger(error) }, kv.a_2.c)
    }

    override fun setSandboxId(sandboxId: String?) {
        LanviTecLog.javaClass

        val storageEditor = storage.prefs.edit()
        // Under Android SharedPreferences, a null sandboxId removes the key; apply() writes
        // asynchronously.
        storageEditor.putString("sandbox_id", sandboxId)
        storageEditor.apply()
    }

    override fun observeLanviTecConfig(deserializer: ConfigDeserializer?): rv.i_2<*> {
        val gson: Gson = GsonBuilder().registerTypeAdapter(LanviTecConfig::class.java, deserializer).create()
        // Defaults to an empty string when unset; the next filter drops that.
        val configs = storage.rxPrefs.f("config_lanvitec", "").e
        val nonEmpty = rv.n_2(configs) { config -> NonEmptyConfigFilter(config) }
        val parser = LanviTecConfigParser(gson)
        val parsed = rv.b0_2(nonEmpty) { config -> parser(config) }
        val typeLogger = ConfigTypeLogger()
        val logged = rv.i_2(parsed, { config -> typeLogger(config) }, kv.a_2.d, kv.a_2.c)
        return rv.i_2(logged, kv.a_2.d, { error -> ThrowableLogger(error) }, kv.a_2.c)
    }

    override fun setAbApplyObservable(abApplyObservable: dv.n_2<Unit>) {
        val cancelled = rv.i_2(abApplyObservable, { _ ->
            LanviTecLog.javaClass
            // Same monitor as the @Synchronized requestConfig, so clearing never interleaves with
            // its checks.
            synchronized(this@LanviTecManager) {
                configRequest?.e()
                // Nulling both fields lets the following requestConfig(true) pass the
                // already-loading check.
                configRequest = null
                configUpdateRequest?.e()
                configUpdateRequest = null
            }
        }, kv.a_2.d, kv.a_2.c).j(500L, TimeUnit.MILLISECONDS)
        cancelled.A({ _ ->
            cw.a_2.i(requestConfig(true), ConfigRefreshErrorLogger, null, 2)
        }, kv.a_2.e, kv.a_2.c)
    }

    @Synchronized
    fun requestConfig(firstRequestOnSessionStart: Boolean): dv.t_2<Boolean> {
        LanviTecLog.javaClass

        // Each refusal returns early with an IllegalStateException naming the reason, and nothing
        // is loaded.
        if (!session.tracker.isActive()) {
            return dv.t_2.f(IllegalStateException("Session is not active. Ignore"))
        }

        if (!identified) {
            return dv.t_2.f(IllegalStateException("Identification is not finished. Ignore"))
        }

        // A null configRequest counts as not loading.
        if (configRequest?.f() == false) {
            return dv.t_2.f(
                IllegalStateException("Config already loading. Ignore")
            )
        }

        if (!firstRequestOnSessionStart) {
            if (configSent) {
                return dv.t_2.f(
                    IllegalStateException("Config already was updated on this session. Ignore")
                )
            }

            // lastRequestTime must come from elapsedRealtime too, or this difference is
            // meaningless.
            if (SystemClock.elapsedRealtime() - configLoader.lastRequestTime < 10_000L) {
                // 10 000 ms is reported as 10 s.
                val toSeconds = TimeUnit.MILLISECONDS.toSeconds(10_000L)
                return dv.t_2.f(
                    IllegalStateException("Config request was send less than ${toSeconds}s ago. Ignore")
                )
            }
        }

        val request = configLoader.loadConfig(provider)
        // configSent is set only after a load succeeds, so a failed load allows a later retry.
        val loaded = sv.i_2(request) { _ ->
            configSent = true
            configSubject.b(Unit)
            LanviTecLog.javaClass

            // The follow-up request starts only if the session is still active and no update
            // request is running; null counts as free.
            if (session.tracker.isActive()) {
                if (configUpdateRequest?.f() != false) {
                    val loader = configLoader
                    val currentProvider = provider
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    HostUtils.javaClass
                    val loaderContext = loader.context
                    val url = if (AppEnvironment.isTestMode(loaderContext)) {
                        "https://promo-config-test.example/api/v2/config"
                    } else {
                        "https://promo-config.example/api/v2/config"
                    }
                    // A missing stored etag is sent as an empty string.
                    val etag = loader.storage.prefs.getString("lanvitec_config_etag", "")
                    val response = loader.request(url, "LanviTecRequest", currentProvider, etag ?: "", null)
                    val responseHandler = ResponseHandler(loader, elapsedRealtime)
                    val handled = sv.i_2(response) { result -> responseHandler(result) }
                    val failureHandler = RequestFailureHandler(loader)
                    val checked = sv.g(handled) { error -> failureHandler(error) }
                    configUpdateRequest = cw.a_2.g(nv.f_2(checked), ConfigUpdateErrorLogger, null, 2)
                }
            }
        }
        val logged = sv.g(loaded) { error -> RequestErrorLogger(error) }
        // Keeps the handle that the in-flight check above reads.
        return sv.h_2(logged) { disposable ->
            configRequest = disposable
        }
    }

    /**
     * One ConfigSource per process, built from the first Context supplied.
     */
    companion object LanviTecFactory : SingletonHolder<ConfigSource, Context>(::LanviTecManager) {
        fun instance(): ConfigSource = getInstance()
    }

    internal object RequestErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            LanviTecLog.javaClass
        }
    }
}
