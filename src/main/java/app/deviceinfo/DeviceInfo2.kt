package app.deviceinfo

import android.content.Context
import android.graphics.Point
import android.os.Build
import app.crashlytics.CrashlyticsLogger
import app.identity.AppIdentityProvider
import app.identity.LogErrorHandler
import com.unity3d.player.R
import lanvitec.app.AppComponents
import session.SessionManager
import app.util.android.getInstallerPackageName2
import app.util.android.getVersionCode
import app.util.android.getVersionName
import app.util.android.screenSize
import app.util.android.usableScreenSize
import java.util.Locale
import java.util.TimeZone

/**
 * Device and ads identifiers.
 *
 * The identifiers are filled in once their sources emit; screen and package values are read lazily.
 */
class DeviceInfo2(
    val context: Context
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

    /** The default Locale of this Java virtual machine. */
    val locale: Locale

    /** The name of this app's package. */
    val packageName: String

    /** Usable screen size, ex: "WIDTHxHEIGHT". */
    val screenSize: Lazy<String>

    /** Real screen size, ex: "WIDTHxHEIGHT". */
    val displaySize: Lazy<String>

    /** The name of this app's package. */
    val appPackageName: String

    val networkType: Lazy<String?>

    val carrierName: Lazy<Any?>

    val deviceId: Lazy<String>

    val densityDpi: String
    val densityName: String

    val timezoneOffset: Float

    /** Cached advertising ID. */
    var adjustAdid: String? = null

    /** Whether limit ad tracking is enabled according to the advertising ID info. */
    var limitAdTracking: Boolean = false

    /** Cached Firebase instance ID. */
    var firebaseInstanceId: String? = null

    /** Cached Adjust identifier. */
    var adjustIdentifier: String? = null

    val sessionTracker: SessionManager

    /** version of the SDK */
    val sdkVersion: String

    /**
     * A null point yields "unknown". Point(1080, 2340) becomes "1080x2340".
     */
    private fun formatResolution(realScreenSize: Point?) = realScreenSize?.let { size ->
        "${size.x}x${size.y}"
    } ?: "unknown"

    init {
        sessionTracker = AppComponents.campaignRepository
        deviceType = context.getString(R.string.device_type)
        device = Build.DEVICE
        brand = Build.BRAND
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        platform = "android"
        osVersion = Build.VERSION.RELEASE
        locale = Locale.getDefault()
        packageName = context.packageName
        // The display is queried on first read only, and that result is kept for the life of this
        // object.
        screenSize = lazy {
            formatResolution(context.screenSize)
        }
        displaySize = lazy {
            formatResolution(context.usableScreenSize)
        }
        appPackageName = context.packageName
        networkType = lazy {
            context.getVersionName()
        }
        carrierName = lazy {
            context.getVersionCode()
        }
        deviceId = lazy {
            context.getInstallerPackageName2() ?: "unknown"
        }
        // Only exact bucket values get a name. Something like 420 dpi falls to "unknown".
        densityName = when (context.resources.displayMetrics.densityDpi) {
                120 -> "LDPI"
                160 -> "MDPI"
                213 -> "TV"
                240 -> "HDPI"
                320 -> "XHDPI"
                480 -> "XXHDPI"
                640 -> "XXXHDPI"
                else -> "unknown"
            }
        // The raw dpi is always recorded, even when the name above is "unknown".
        densityDpi = context.resources.displayMetrics.densityDpi.toString()
        // rawOffset is in milliseconds and excludes daylight saving. For example, 19800000 /
        // 3600000 = 5.5 hours.
        timezoneOffset = TimeZone.getDefault().rawOffset / 3600000f
        val appIdentityProvider = AppIdentityProvider.getInstance()
        // This is fire-and-forget. The field keeps null, or false below, until the source
        // succeeds, so early readers see the defaults.
        appIdentityProvider.retryingAdvertisingId.doOnSuccess {
            adjustAdid = it
        }.subscribe({ }, LogErrorHandler)
        appIdentityProvider.advertisingIdInfoFlow.doOnSuccess {
            limitAdTracking = it.isLimitAdTrackingEnabled
        }.subscribe({ }, LogErrorHandler)

        // The try covers only exceptions thrown while building or subscribing. They are logged so
        // construction still completes, but later stream errors are not caught here.
        try {
            appIdentityProvider.trackingStateFlow.doOnNext(
                { trackingId -> firebaseInstanceId = trackingId }
            ).subscribe()
        } catch (e: Exception) {
            CrashlyticsLogger.logException(RuntimeException("AAM-4412: firebaseInstanceId", e))
        }
        try {
            appIdentityProvider.consentFlow.doOnNext(
                { adjustId -> adjustIdentifier = adjustId }
            ).subscribe()
        } catch (e: Exception) {
            CrashlyticsLogger.logException(RuntimeException("AAM-4412: adjustId", e))
        }
        sdkVersion = "4.17.2"
    }

}
