/*
 * Context extensions that read package manager and resource data, choosing the API call by SDK
 * level. The ApplicationInfo and PackageInfo wrappers use the flag-object overloads on API 33 and
 * up. getVersionCode and getVersionName build on getPackageInfoCompat and return "unknown" when
 * the package is not found.
 */
package app.util.android

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.unity3d.player.R

fun Context.getApplicationInfoCompat(): ApplicationInfo {
    return when {
        // GET_META_DATA is requested so that the returned info has its metaData bundle filled.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        else -> packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
    }
}

/**
 * Check if application is debuggable or not.
 */
inline val Context.isDebuggable: Boolean get() = 0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)

/**
 * Return package name of app`s installer if available.
 */
inline fun Context.getInstallerPackageName2(): String? {
    // Any Throwable yields null. On API 30 and up the installing package comes from the install
    // source info.
    return try {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> packageManager.getInstallSourceInfo(packageName).installingPackageName
            else -> packageManager.getInstallerPackageName(packageName)
        }
    } catch (ignore: Throwable) {
        null
    }
}

/**
 * Return package information based on flags.
 */
fun Context.getPackageInfoCompat(flags: Int, packageName: String): PackageInfo {
    return when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> packageManager.getPackageInfo(packageName, flags)
        else -> packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    }
}

inline fun Context.getLocaleTag2(): String {
    return when {
        // From API 24 all configured locales are joined as comma-separated tags, such as
        // "en-US,de-DE". Below that, only the single primary locale is used.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> this.resources.configuration.locales.toLanguageTags()
        else -> this.resources.configuration.locale.toLanguageTag()
    }
}

fun Context.getVersionCode(): String {
    return try {
        val packageInfo = getPackageInfoCompat(0, packageName)
        when {
            // From API 28 the 64-bit longVersionCode is used; it holds versionCodeMajor in its
            // high bits.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> packageInfo
                .longVersionCode
                .toString()

            else -> packageInfo
                .versionCode
                .toString()
        }
    } catch (ignore: PackageManager.NameNotFoundException) {
        "unknown"
    }
}

fun Context.getVersionName(): String {
    return try {
        // A null versionName also maps to "unknown".
        getPackageInfoCompat(0, packageName).versionName ?: "unknown"
    } catch (ignore: PackageManager.NameNotFoundException) {
        "unknown"
    }
}

/**
 * Checks if application is running on a tablet.
 *
 * @return true if application is running on a tablet, otherwise - false.
 */
val Context.isTablet: Boolean
    get() = this.resources.getBoolean(R.bool.is_tablet)
