/*
 * Builds the init URL for the running app and fetches its remote config as an RxJava Single.
 * loadConfig chooses the host from the package name, the debuggable flag and a manifest meta-data
 * override. It reads the stored eTag and sandbox id and passes them to requestConfig.
 * requestConfig checks network availability, runs a ConfigRequest through CallbackDispatcher and
 * retries on the configured delays. describeFailure turns a throwable into a short issue label.
 */
package privatra

import android.content.Context
import android.os.SystemClock
import app.analytics6.EventSink
import app.deviceinfo.DeviceInfoCollector
import app.deviceinfo.DeviceInfoHolder
import app.gzip.ConnectionChangeListener
import app.gzip.ConnectionConfig
import app.gzip.DefaultNetworkClient
import app.gzip.ParamsProvider
import app.identity.AppIdentityProvider
import app.util.android.getApplicationInfoCompat
import app.util.android.isDebuggable
import config2.ConfigStorage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLHandshakeException
import session.SessionManager

/**
 * prefs and analytics are public so that the result and failure handlers can store config and send
 * events through this loader.
 */
internal class LanviTecConfigLoader(
    context: Context,
    connectionManager: DefaultNetworkClient,
    sessionTracker: SessionManager,
    val prefs: ConfigStorage,
    val analytics: EventSink,
    identityProvider: AppIdentityProvider,
) : ConnectionConfig(context, connectionManager) {
    private val settings = identityProvider
    private val configRequester = DeviceInfoCollector(context, identityProvider, sessionTracker)
    /**
     * Set from elapsedRealtime at the start of each loadConfig call, and 0 until the first call.
     */
    var lastRequestTime = 0L
    /**
     * The host, the eTag and lastRequestTime are fixed when this method is called. The network
     * request itself only starts when the returned Single is subscribed.
     */
    fun loadConfig(params: ParamsProvider?): Single<Boolean> {

        lastRequestTime = SystemClock.elapsedRealtime()
        // Host prefix of the app, chosen by its package name
        val appName = when (context.packageName) {
            "com.lorrafen.number.link.puzzle" -> "pathpuzzle"
            "com.lorrafen.make.music" -> "groovepad"
            "com.lorrafen.dice.board.game" -> "diceboardgame"
            "com.lorrafen.nonogram" -> "nonogram"
            "com.lorrafen.pixel.art.build" -> "pixelartbuild"
            "com.lorrafen.spider.solitaire" -> "spidersolitaire"
            "com.europosit.pixelcoloring" -> "colorbox"
            "com.lorrafen.art.puzzle" -> "artpuzzle"
            "com.lorrafen.link.numbers.game" -> "linkdoku"
            "com.lorrafen.sudoku.android" -> "sudoku"
            "com.lorrafen.cube.sort.puzzle" -> "sortsum"
            "com.lorrafen.spades" -> "spades"
            "com.lorrafen.jigsaw.puzzles" -> "puzzles"
            "com.lorrafen.slide.puzzle" -> "slidepuzzle"
            "com.lorrafen.backgammon.board.games" -> "backgammon"
            "com.lorrafen.test" -> "sample"
            "com.lorrafen.binary.puzzle" -> "binarydots"
            "com.lorrafen.gametemplate" -> "utpl"
            "com.lorrafen.block.puzzle" -> "blockugram"
            "com.lorrafen.dominoes.game" -> "dominoesgame"
            "com.lorrafen.find.the.difference" -> "differences"
            "com.lorrafen.block.number.puzzle" -> "blocknumberpuzzle"
            "com.lorrafen.killer.sudoku.free" -> "sudoku-killer"
            "com.lorrafen.number.puzzle.game" -> "seeds"
            "com.lorrafen.color.lines" -> "bubbledoku"
            "com.lorrafen.chamy" -> "chamy"
            "com.lorrafen.word.search" -> "wordsearch"
            "com.agminstruments.drumpadmachine" -> "dpm"
            "com.lorrafen.nonogram.color" -> "nonogram-multicolor"
            "com.lorrafen.block.puzzle.games" -> "blockudoku"
            "com.lorrafen.logic.number.game" -> "logicnumbergame"
            "com.lorrafen.sort.puzzle" -> "sortpuzzle"
            "com.lorrafen.brain.test.easy.game" -> "braingame"
            "com.lorrafen.solitaire.klondike.free" -> "solitaire"
            "com.lorrafen.poly.art" -> "polyart"
            "com.lorrafen.cross.logic.puzzle" -> "crosslogicpuzzle"
            "com.lorrafen.number.grid.puzzle" -> "aquapuzzle"
            else -> null
        }
        // Defaults to false. Any exception while reading the meta-data, including a missing
        // bundle, leaves the flag off.
        var forceProdServer = false
        try {
            forceProdServer = context.getApplicationInfoCompat().metaData
                .getBoolean("com.lorrafen.ForceProdAdsConfigServer", false)
        } catch (e: Exception) {
            // without readable meta-data the flag stays off
        }
        // Debuggable builds use the test host unless the meta-data flag forces production, and
        // unknown packages fall back to a shared host. For example, appName "sudoku" in a
        // debuggable build without the flag gives the api-sudoku-test-android host.
        val host = if (appName == null) {
            if (context.isDebuggable && !forceProdServer) "config-api-test.example" else "config-api.example"
        } else if (context.isDebuggable && !forceProdServer) {
            "api-$appName-test-android.example"
        } else {
            "api-$appName-android.example"
        }
        val baseUrl = "https://$host/api/v1/init"

        // A missing eTag becomes an empty string, while a missing sandbox id is passed on as null.
        val currentETag = prefs.prefs.getString("config_etag", "") ?: ""
        // The resulting state is mapped to a Boolean by ConfigResponseHandler. Errors are reported
        // through ConfigFailureHandler and then still reach the subscriber.
        return requestConfig(
            deviceInfoUrl = baseUrl,
            logTag = "ConfigRequest",
            selector = params,
            eTag = currentETag,
            sandboxId = prefs.prefs.getString("sandbox_id", null)
        )
            .map(ConfigResponseHandler(this))
            .doOnError(ConfigFailureHandler(this))
    }
    /**
     * logTag is used only by ConfigRetryPolicy. selector goes into the request's DeviceInfoHolder
     * together with the device info collector. Failures are retried on
     * AppIdentityProvider.retryDelaysSeconds.
     */
    fun requestConfig(
        deviceInfoUrl: String,
        logTag: String,
        selector: ParamsProvider?,
        eTag: String,
        sandboxId: String?,
    ): Single<LanviTecConfigState> {
        // Single.just takes a ready value, so isNetworkAvailable runs on the calling thread when
        // requestConfig is called. A retry resubscribes and reuses that same value, while
        // subscribeOn moves the listener and the rest of the chain to the io scheduler.
        val requestObservable: Single<Boolean> =
            Single.just(connectionManager.isNetworkAvailable()).doOnSuccess(ConnectionChangeListener)
                .subscribeOn(Schedulers.io())
        // The availability value is not read here. A new ConfigRequest and a new AtomicBoolean are
        // built for every subscription, including each retry.
        return requestObservable.flatMap {
            val requester = ConfigRequest(
                connectionManager.getClient(),
                deviceInfoUrl,
                settings.getAppId(),
                eTag,
                sandboxId,
                DeviceInfoHolder(configRequester, selector)
            )
            Single.create(CallbackDispatcher(0, requester, AtomicBoolean(true)))
        }.doOnSubscribe {
        }.doOnSuccess { action ->
            when (action) {
                is LanviTecConfigState.Idle -> Unit
                is LanviTecConfigState.Success -> Unit
            }
        }.doOnError {
            // The label returned here is discarded, and the error keeps flowing to retryWhen.
            describeFailure(this, it)
        }
            .retryWhen(ConfigRetryPolicy(logTag, AppIdentityProvider.retryDelaysSeconds))
    }
    companion object {
        @JvmStatic
        fun describeFailure(loader: LanviTecConfigLoader, t: Throwable): String {
            return when (t) {
                is UnknownHostException -> {

                    "no_internet"
                }
                is SocketTimeoutException -> {

                    "timeout"
                }
                is SSLHandshakeException -> {

                    "ssl handshake exception"
                }
                is ConfigRequestException -> {

                    // The numeric code is turned into text, so a code of 404 gives the issue
                    // "404".
                    t.code.toString()
                }
                else -> {

                    "connection exception"
                }
            }
        }
    }
}
