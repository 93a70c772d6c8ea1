package host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lorrafen.modules.unity.UnityPlugin
import com.lorrafen.unity.JavaMessageHandler
import com.unity3d.player.UnityPlayer
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import server.ProductServer
import testing.AppStart
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The start: plays the game's part with Android under Robolectric. Starts the app from its manifest,
 * starts the stand-in of the product's servers on this machine (data from -DserverData, default
 * stubs/server/data) and points the SDK's hosts at it, makes an activity the Unity player's current
 * activity, inits the SDK with a handler that prints every message it sends to Unity, then makes the
 * plugin calls of the file named by -Dcalls (one a line: `Plugin.Method arg...`, each arg a JSON
 * value) and prints what each returns, and at the end what the server received.
 */
@RunWith(RobolectricTestRunner::class)
class GameHost {

    private val plugins = listOf(
        "com.lorrafen.modules.unity.UnityPlugin", "com.lorrafen.ads.unity.AdsPlugin",
        "com.lorrafen.consent2.unity.ConsentPlugin", "com.lorrafen.billing.unity.BillingPlugin",
        "com.lorrafen.rate.unity.RateDialogPlugin", "com.lorrafen.abtest.unity.AbTestPlugin",
        "com.lorrafen.config.unity.ConfigPlugin", "com.lorrafen.lifecycle.unity.LifecyclePlugin",
        "com.lorrafen.identification.unity.IdentificationPlugin", "com.lorrafen.lanvitec.unity.LanviTecPlugin",
        "com.lorrafen.appupdate.unity.AppUpdatePlugin", "com.lorrafen.stability.unity.StabilityPlugin",
        "com.lorrafen.facebook.login.unity.FacebookLoginPlugin", "com.lorrafen.DeviceHelper",
        "com.lorrafen.unity.RateUsHelper", "com.lorrafen.wrappers.WrapperAndroid",
        "com.lorrafen.wrappers.EasyUtils", "com.lorrafen.wrappers.ZendeskUtils",
    )

    private var shown: Activity? = null

    @Test
    fun play() {
        val calls = File(requireNotNull(System.getProperty("calls")) { "name the calls file with -Dcalls=FILE" })
        val server = ProductServer.start(0, File(System.getProperty("serverData") ?: "../stubs/server/data").toPath())
        System.setProperty("lorrafen.hosts", server.url())
        println("server: ${server.url()}")
        // a device has been up a while when a game starts
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        AppStart.start()
        trackActivities(RuntimeEnvironment.getApplication())
        // a game's activity is a FragmentActivity, as Zendesk's screens need
        UnityPlayer.currentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UnityPlugin.UnityInit("{}", object : JavaMessageHandler {
            override fun onMessage(eventName: String, json: String) = println("unity <- $eventName $json")
        })
        runLooper()
        calls.readLines().map(String::trim).filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
            println("> $line")
            val result = runCatching { call(line) }
            println(result.fold({ "= $it" }, { "! ${it.cause ?: it}" }))
            runLooper()
        }
        server.received().forEach { println("server <- ${it.method()} ${it.path()} ${it.body().take(200)}") }
        server.stop()
    }

    private fun call(line: String): Any? {
        val target = line.substringBefore(' ')
        val tokener = JSONTokener(line.substring(target.length))
        val args = generateSequence { if (tokener.more() && tokener.nextClean() != 0.toChar()) tokener.back().let { tokener.nextValue() } else null }.toList()
        val plugin = plugins.firstOrNull { it.endsWith("." + target.substringBefore('.')) }
            ?: error("no plugin ${target.substringBefore('.')}")
        val cls = runCatching { Class.forName(plugin) }.getOrElse { error("$plugin is not built yet") }
        val method = cls.methods.firstOrNull {
            it.name == target.substringAfter('.') && it.parameterCount == args.size && Modifier.isStatic(it.modifiers)
        } ?: error("no static ${target.substringAfter('.')} with ${args.size} args in $plugin")
        return method.invoke(null, *convert(method, args)).let { if (method.returnType == Void.TYPE) "(void)" else it }
    }

    private fun convert(method: Method, args: List<Any>) = method.parameterTypes.zip(args) { type, arg ->
        when (type) {
            String::class.java -> arg.toString()
            Int::class.java, Integer::class.java -> (arg as Number).toInt()
            Long::class.java, java.lang.Long::class.java -> (arg as Number).toLong()
            Double::class.java, java.lang.Double::class.java -> (arg as Number).toDouble()
            Float::class.java, java.lang.Float::class.java -> (arg as Number).toFloat()
            Boolean::class.java, java.lang.Boolean::class.java -> arg as Boolean
            else -> arg
        }
    }.toTypedArray()

    /** Lets the main looper run (and the SDK's threads post to it); opens the screens the SDK starts. */
    private fun runLooper() {
        repeat(20) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
            startedIntent()?.let { intent ->
                val name = intent.component?.className ?: return@let println("intent: $intent")
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
            }
        }
    }

    private fun startedIntent(): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: shown?.let { shadowOf(it).nextStartedActivity }
            ?: UnityPlayer.currentActivity?.let { shadowOf(it).nextStartedActivity }

    private fun trackActivities(app: Application) = app.registerActivityLifecycleCallbacks(
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                if (shown?.javaClass != activity.javaClass) println("activity: ${activity.javaClass.name}")
                shown = activity
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
}
