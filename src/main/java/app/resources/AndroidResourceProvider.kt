/*
 * Implements ResourceProvider on an Android Context, passing locale, string lookup, formatting and
 * package name to it.
 */
package app.resources

import android.content.Context
import app.util.android.getLocaleTag2

class AndroidResourceProvider(private val context: Context) : ResourceProvider {
    override fun getLocaleTag(): String {
        return context.getLocaleTag2()
    }

    override fun getString(res: Int): String {
        return context.resources.getString(res)
    }

    /**
     * Spreads args into getString, so they fill the resource's format placeholders in order.
     */
    override fun getFormattedString(res: Int, vararg args: String): String {
        return context.getString(res, *args)
    }

    override fun getPackageName(): String {
        return context.packageName
    }
}
