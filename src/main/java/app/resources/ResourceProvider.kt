/*
 * Keeps string resources, locale tag and package name apart from Android's Context.
 */
package app.resources

import androidx.annotation.StringRes

interface ResourceProvider {
    fun getLocaleTag(): String
    fun getString(@StringRes res: Int): String
    fun getFormattedString(@StringRes res: Int, vararg args: String): String
    fun getPackageName(): String
}
