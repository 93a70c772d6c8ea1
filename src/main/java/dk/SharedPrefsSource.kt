package dk

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences that the app's identity (advertising id, EUID, installation id) is kept in.
 */
internal class SharedPrefsSource(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("com.lorrafen.identification", Context.MODE_PRIVATE)
}
