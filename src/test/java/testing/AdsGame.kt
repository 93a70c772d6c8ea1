package testing

import android.app.Activity
import com.lorrafen.ads.unity.AdsPlugin
import com.unity3d.player.UnityPlayer
import org.robolectric.Robolectric
import server.ProductServer

/**
 * The game's side in ads tests: starts the app with the server stand-in sending [ads] as the
 * remote config's "ads" object, a resumed activity (the ad networks start on it), the game's bridge
 * and AdsInit, and waits for EASdkInitialized; [table] is the app's events table (its rows).
 */
class AdsGame(ads: String = DEFAULT_ADS, table: String? = null) : AutoCloseable {

    val server: ProductServer = AppStart.withServer(config = """{"ads":$ads}""", table = table)
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val unity: UnityMessages

    init {
        UnityPlayer.currentActivity = activity
        unity = UnityMessages()
        AdsPlugin.AdsInit("{}")
        unity.await("EASdkInitialized")
    }

    /** The states of [event] Unity heard so far, after running the main looper until [count] came. */
    fun states(event: String, count: Int): List<String> = unity.await(event, count).map { it.getString("state") }

    override fun close() = server.stop()

    companion object {
        /** Interstitial and rewarded on, each through the MAX mediator with one ad unit. */
        const val DEFAULT_ADS = """{"enabled":1,
            "interstitial":{"enabled":1,"placements":["main"],"mediator":{"enabled":1,"network":"applovinmax"}},
            "rewarded":{"enabled":1,"placements":["reward"],"mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"inter_adunit":"inter-unit","rewarded_adunit":"rewarded-unit"}}}}"""
    }
}
