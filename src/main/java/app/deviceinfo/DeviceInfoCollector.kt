package app.deviceinfo

import android.content.Context
import android.os.Build
import app.identity.AppIdentityApi
import app.identity.LogErrorHandler
import com.unity3d.player.R
import session.SessionManager
import app.util.android.getInstallerPackageName2
import app.util.android.getVersionCode
import app.util.android.getVersionName
import app.util.android.usableScreenSize
import java.util.TimeZone

/**
 * Device and ads identifiers.
 *
 * The identifiers are filled in once their sources emit; screen and package values are read lazily.
 */
class DeviceInfoCollector(
    val context: Context,
    appIdentity: AppIdentityApi,
    val sessionTracker: SessionManager
) {

    /** The default user-visible name for this particular kind of device. */
    val deviceType: String

    /** The industrial name of the device. */
    val device: String

    /** The consumer-visible brand with which the product/hardware will be associated, if any. */
    val brand: String

    /** The manufacturer of the product/hardware. */
    val manufacturer: String

    /** The end-user-visible name for the end product. */
    val model: String

    /** The OS on which this SDK is being used. In this case: "android". */
    val platform: String

    /** The device's OS build version string. */
    val osVersion: String

    /** The name of this app's package. */
    val packageName: String

    /** Real screen size, ex: "WIDTHxHEIGHT". */
    val screenSize: Lazy<String>

    val networkType: Lazy<String?>
    val carrierName: Lazy<Any?>
    val deviceId: Lazy<String?>

    val densityDpi: String

    val timezoneOffset: Float

    /** Cached advertising ID. */
    var adjustAdid: String? = null

    /** Whether limit ad tracking is enabled according to the advertising ID info. */
    var limitAdTracking: Boolean = false

    /** Cached Firebase instance ID. */
    var firebaseInstanceId: String? = null

    /** Cached Adjust identifier. */
    var adjustIdentifier: String? = null

    /** version of the SDK */
    val sdkVersion: String

    init {
        deviceType = context.getString(R.string.device_type)
        device = Build.DEVICE
        brand = Build.BRAND
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        platform = "android"
        osVersion = Build.VERSION.RELEASE
        packageName = context.packageName

        // Only the real size is used. A null size gives "unknown", and otherwise it reads like
        // "1080x2340".
        screenSize = lazy {
            val realScreenSize = context.usableScreenSize
            realScreenSize?.let { "${it.x}x${it.y}" } ?: "unknown"
        }

        networkType = lazy { context.getVersionName() }

        carrierName = lazy { context.getVersionCode() }

        // There is no fallback here, so this can hold null.
        deviceId = lazy {
            context.getInstallerPackageName2()
        }

        // The raw dpi as text, for example "440".
        densityDpi = context.resources.displayMetrics.densityDpi.toString()

        // This converts milliseconds to hours and ignores daylight saving. For example, -18000000
        // gives -5.0.
        timezoneOffset = TimeZone.getDefault().rawOffset / 3600000f
        // Each field below changes asynchronously. It keeps its default until the first emission,
        // and each later emission overwrites it.
        appIdentity.retryingAdvertisingId
            .subscribe({ adjustAdid = it }, LogErrorHandler)

        appIdentity.advertisingIdInfoFlow
            .subscribe({ info ->
                this.limitAdTracking = info.isLimitAdTrackingEnabled
            }, LogErrorHandler)

        appIdentity.trackingStateFlow.subscribe { trackingId ->
            firebaseInstanceId = trackingId
        }

        appIdentity.consentFlow.subscribe { adjustId ->
            adjustIdentifier = adjustId
        }
        sdkVersion = "4.17.2"
    }

}
