package ads.partner

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The SDK's shared preferences files.
 */
object PreferencesProvider {

    fun getPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The app's default file, where the IAB TCF and US privacy keys live. */
    @Suppress("DEPRECATION")
    fun getDefaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
