/*
 * Builds the list of ad network configurations from a fixed set of class names, lazily and only
 * once. Each name that loads is instantiated by reflection. BaseAdNetworkFragment subclasses go
 * through FragmentFactory with the Application as their Context. Any other class is built as a
 * NetworkConfig through its no-argument constructor. Entries that fail to load or construct are
 * dropped, and modes exposes the result.
 */
package app.ads.tasks

import android.app.Application
import android.content.Context
import com.lorrafen.ads.fragmentation.BaseAdNetworkFragment

class FragmentRegistry(context: Application) {

    /**
     * The order here is the order of the resulting list.
     */
    private val classNames: List<String> = listOf(
        "com.lorrafen.ads.fragmentation.ApplovinFragment",
        "com.lorrafen.ads.fragmentation.AdMobFragment",
        "com.lorrafen.ads.fragmentation.AmazonFragment",
        "com.lorrafen.ads.fragmentation.BidMachineFragment",
        "com.lorrafen.ads.fragmentation.FacebookFragment",
        "com.lorrafen.ads.fragmentation.InneractiveFragment",
        "com.lorrafen.ads.fragmentation.IronSourceFragment",
        "com.lorrafen.ads.fragmentation.UnityFragment",
        "com.lorrafen.ads.fragmentation.InMobiFragment",
        "com.lorrafen.ads.fragmentation.PubnativeFragment",
        "com.lorrafen.ads.fragmentation.GoogleAdManagerFragment",
        "com.lorrafen.ads.fragmentation.OguryFragment",
        "com.lorrafen.ads.fragmentation.TikTokFragment",
        "com.lorrafen.ads.fragmentation.MintegralFragment",
        "com.lorrafen.ads.fragmentation.VungleFragment",
        "com.lorrafen.ads.fragmentation.MobileFuseFragment"
    )

    /**
     * Runs on the first read of value, for instance through modes; later reads return the same
     * list.
     */
    val fragments: Lazy<List<NetworkConfig>> = lazy {
        classNames
            .filter { classPath ->
                runCatching { Class.forName(classPath) }.onFailure { return@filter false }.isSuccess
            }
            .mapNotNull { className ->
                if (runCatching { Class.forName(className).asSubclass(BaseAdNetworkFragment::class.java) }.isSuccess) {
                    runCatching {
                        FragmentFactory.instantiate(
                            className,
                            arrayOf<Class<*>>(Context::class.java),
                            arrayOf<Any?>(context)
                        ) as BaseAdNetworkFragment
                    }.getOrNull() as NetworkConfig?
                } else {
                    runCatching {
                        Class.forName(className)
                            .asSubclass(NetworkConfig::class.java)
                            .getDeclaredConstructor()
                            .apply { isAccessible = true }
                            .newInstance()
                    }.getOrNull()
                }
            }
    }

    /**
     * The resolved [fragments], under the name the ads wiring reads.
     */
    val modes: List<NetworkConfig>
        get() = fragments.value
}
