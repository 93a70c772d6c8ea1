/*
 * Persists A/B group assignments as a JSON string in a private SharedPreferences file and exposes
 * them as an Rx stream. The Rx wrapper reads the same prefs instance, so writes made by saveGroups
 * under KEY_CURRENT_AB_GROUPS reach observeGroups subscribers.
 */
package app.settings3

import android.content.Context
import androidx.core.content.edit
import app.json.JsonStringMap
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class SettingsStore(context: Context) {

    val converter = JsonStringMap()
    val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val abGroups = RxSharedPreferences.create(prefs)

    // Stream of the stored A/B groups, parsed from their JSON form.
    fun observeGroups(): Observable<Map<String, String>> {
        val parser = GroupKeyTransformer(this)
        // A missing key reads as "{}", so the parser always receives a JSON object string.
        return abGroups
            .getString(KEY_CURRENT_AB_GROUPS, "{}").asObservable()
            .subscribeOn(Schedulers.computation())
            .map { json -> parser(json) }
    }

    fun saveGroups(key: String, groups: Map<String, String>, clearOnEmpty: Boolean) {
        // An empty map with clearOnEmpty set removes the key; otherwise even an empty map is
        // written as serialized JSON.
        if (groups.isEmpty() && clearOnEmpty) {
            prefs.edit {
                remove(key)
            }
        } else {
            prefs.edit {
                putString(key, converter.toString(groups))
            }
        }
    }

    companion object {
        private const val PREF_NAME = "com.lorrafen.ads.SETTINGS"
        const val KEY_CURRENT_AB_GROUPS = "current_ab_groups"
    }
}
