package app.settings3

import ads.partner.PreferencesProvider
import android.content.Context
import androidx.core.content.edit
import app.json.JsonStringMap
import dw.a_2
import java.util.LinkedHashMap
import rv.b0_2
import yl.i_2

internal class SettingsStore(context: Context) {

    val converter = JsonStringMap()
    private val prefs = PreferencesProvider.getSharedPreferences(context, PREF_NAME)
    private val abGroups = i_2(prefs)

    // Stream of the stored A/B groups, parsed from their JSON form.
    fun observeGroups() = b0_2(
        abGroups
            .f(KEY_CURRENT_AB_GROUPS, "{}").e
            .u(a_2.b),
        ProxyMappingFunction(0, GroupKeyTransformer(this))
    )

    /**
     * Persists groups as JSON under key; writes go through apply(), so they are asynchronous.
     */
    fun saveGroups(key: String, groups: LinkedHashMap<String, String>, clearOnEmpty: Boolean) {
        // Only an empty map with clearOnEmpty set deletes the key.
        if (groups.isEmpty() && clearOnEmpty) {
            prefs.edit {
                remove(key)
            }
        } else {
            // Reached for any non-empty map, or an empty one when clearOnEmpty is false.
            prefs.edit {
                putString(key, converter.toString(groups))
            }
        }
    }

    companion object {
        private const val PREF_NAME = "com.lorrafen.ads.SETTINGS"
        private const val KEY_CURRENT_AB_GROUPS = "current_ab_groups"
    }
}
