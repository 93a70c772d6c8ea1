package testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import server.ProductServer
import java.nio.file.Files
import java.time.Duration

/**
 * Starts the app as Android does on a device that is online (a validated internet connection):
 * creates each content provider its manifest declares.
 */
object AppStart {

    fun start(termsAccepted: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        // Unless a test is about the consent flow, the user accepted the terms on an earlier run:
        // no consent flow holds the consent-gated analytics back.
        if (termsAccepted) {
            app.getSharedPreferences("com.lorrafen.consent.CONSENT_SETTINGS_V2", 0).edit()
                .putString("easyConsent_state", "1").commit()
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /**
     * Starts the stand-in of the product's servers with the remote [config] and the app's events
     * table [table] (its rows), points the SDK at it, then starts the app.
     */
    fun withServer(config: String? = null, table: String? = null, termsAccepted: Boolean = true): ProductServer {
        val dir = Files.createTempDirectory("server")
        config?.let { Files.writeString(dir.resolve("config.json"), it) }
        table?.let {
            val app = RuntimeEnvironment.getApplication()
            val folder = Files.createDirectories(dir.resolve("lorrafen-example/" + app.packageName))
            Files.writeString(folder.resolve("config.csv"), "event;services;adjust_token;immediate;gdpr;ml\n$it\n")
        }
        val server = ProductServer.start(0, dir)
        System.setProperty("lorrafen.hosts", server.url())
        // a device's clock counts from boot: no request was sent in the last 10 s
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        start(termsAccepted)
        return server
    }
}
