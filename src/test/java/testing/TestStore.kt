package testing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.lorrafen.billing.unity.BillingPlugin
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.ProductServer
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Signature
import java.util.Base64

/** The game's store in billing tests: a key pair of the test's own signs the purchases it makes. */
object TestStore {

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /** The app's base64 public key, as the game passes it to EasyStoreInit. */
    val appKey: String = Base64.getEncoder().encodeToString(keys.public.encoded)

    /** A purchased, unacknowledged [productId] signed with [key] (by default the app's own). */
    fun purchase(productId: String, subscription: Boolean = false, key: PrivateKey = keys.private): Purchase {
        val json = JSONObject().put("orderId", "GPA.$productId")
            .put("packageName", RuntimeEnvironment.getApplication().packageName).put("productId", productId)
            .put("purchaseTime", 1_700_000_000_000).put("purchaseState", 0).put("purchaseToken", "token-$productId")
            .put("acknowledged", false)
        if (subscription) json.put("autoRenewing", true)
        val text = json.toString()
        val signature = Signature.getInstance("SHA1withRSA").run { initSign(key); update(text.toByteArray()); sign() }
        return Purchase(text, Base64.getEncoder().encodeToString(signature))
    }

    /**
     * Starts the app with the server stand-in and a foreground activity, inits the game's bridge,
     * then the store with in-app "coins" and subscription "vip".
     */
    fun start(): Pair<ProductServer, UnityMessages> {
        val server = AppStart.withServer()
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val unity = UnityMessages()
        BillingPlugin.EasyStoreInit("""{"appKey":"$appKey","consumable":["coins"],"subs":["vip"]}""")
        return server to unity
    }

    /** Runs the main looper until [done] holds, or [millis] pass; gives [done]'s last answer. */
    fun until(millis: Long = 5_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return done()
    }
}
