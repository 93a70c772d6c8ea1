package settings

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The push module's stored settings.
 */
class Settings(context: Context) {
    private val prefs = RxSharedPreferences.create(context.getSharedPreferences("com.lorrafen.fcm.SETTINGS", Context.MODE_PRIVATE))

    /** The last push token that Firebase Messaging gave. */
    val token: Preference<String> = prefs.getString("token")
}
