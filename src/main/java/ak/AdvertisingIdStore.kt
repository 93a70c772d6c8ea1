package ak

import androidx.core.content.edit
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dk.SharedPrefsSource
import io.reactivex.Observable

/**
 * The advertising id kept in the identity's preferences; empty until one is stored.
 */
internal class AdvertisingIdStore(private val source: SharedPrefsSource) {

    var advertisingId: String
        get() = source.prefs.getString(KEY_ADVERTISING_ID, "") ?: ""
        set(value) = source.prefs.edit { putString(KEY_ADVERTISING_ID, value) }

    /**
     * The stored id now and after each change.
     */
    fun observeAdvertisingId(): Observable<String> =
        RxSharedPreferences.create(source.prefs).getString(KEY_ADVERTISING_ID, "").asObservable()

    private companion object {
        const val KEY_ADVERTISING_ID = "advertising_id"
    }
}
