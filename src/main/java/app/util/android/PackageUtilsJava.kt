package app.util.android

import android.content.Context

/**
 * The package helpers under the name the Java loaders call them by.
 */
object PackageUtils {

    @JvmStatic
    fun isTablet(context: Context): Boolean = context.isTablet
}
