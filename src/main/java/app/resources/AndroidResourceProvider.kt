package app.resources

import android.content.Context
import utils.getLocaleTag

/**
 * Resolves everything through the Context passed in at construction.
 */
class AndroidResourceProvider(private val context: Context) : ResourceProvider {
    override fun getAppName(): String {
        return context.getLocaleTag()
    }

    override fun getString(res: Int): String {
        return context.resources.getString(res)
    }

    override fun getFormattedString(res: Int, vararg args: String): String {
        // Spreads the vararg so each string fills one format placeholder in order.
        return context.getString(res, *args)
    }

    override fun getPackageName(): String {
        return context.packageName
    }
}
