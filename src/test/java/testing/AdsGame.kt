package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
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

    /** The view of [type] in the activity's content that is on screen (it and its parents visible), if any. */
    fun shown(type: Class<out View>): View? = shown(activity.requireViewById(android.R.id.content), type)

    private fun shown(root: View, type: Class<out View>): View? = when {
        type.isInstance(root) && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), type) }
        else -> null
    }

    override fun close() = server.stop()

    companion object {
        /** Interstitial and rewarded on, each through the MAX mediator with one ad unit. */
        const val DEFAULT_ADS = """{"enabled":1,
            "interstitial":{"enabled":1,"placements":["main"],"mediator":{"enabled":1,"network":"applovinmax"}},
            "rewarded":{"enabled":1,"placements":["reward"],"mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"inter_adunit":"inter-unit","rewarded_adunit":"rewarded-unit"}}}}"""
    }
}
