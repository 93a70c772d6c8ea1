/*
 * Reads the app's first install time, in epoch milliseconds, from the package manager as a
 * callable. It uses the flags overload from Android 13 on and the int overload before that.
 */
package app.session2

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

internal class FirstInstallTimeProvider(
    private val context: Application
) : () -> Long {

    /**
     * The suppression covers the int-flag getPackageInfo, deprecated from API 33; both branches
     * request the same GET_PERMISSIONS flag.
     */
    @Suppress("DEPRECATION")
    override fun invoke(): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
            ).firstInstallTime
        } else {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            ).firstInstallTime
        }
    }
}
