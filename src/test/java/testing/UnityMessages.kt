package testing

import com.lorrafen.modules.unity.UnityPlugin
import com.lorrafen.unity.JavaMessageHandler
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/** The game's side in tests: inits the bridge and records what the SDK sends to Unity. */
class UnityMessages : JavaMessageHandler {

    val received = CopyOnWriteArrayList<Pair<String, JSONObject>>()

    init {
        UnityPlugin.UnityInit("{}", this)
    }

    override fun onMessage(eventName: String, json: String) {
        received += eventName to JSONObject(json)
    }

    /** Runs the main looper until [count] messages named [event] have arrived, or 5 s pass. */
    fun await(event: String, count: Int = 1): List<JSONObject> {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val found = received.filter { it.first == event }.map { it.second }
            if (found.size >= count || System.currentTimeMillis() > deadline) return found
            Thread.sleep(10)
        }
    }
}
