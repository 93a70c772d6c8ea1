/*
 * Compares incoming groups with the JSON map saved under all_ab_groups, sends an ab_group event
 * for each new or changed test, then saves the merged map.
 */
package app.abtest2

import events.CustomEvent
import app.analytics6.Analytics
import app.json.JsonStringMap

internal class AbGroupsUpdater(val holder: AbTestStorage) : (Map<String, String>) -> Unit {

    override fun invoke(newGroups: Map<String, String>) {
        // A missing entry reads as an empty object, so on a first run every incoming group is
        // reported.
        val storedJson = holder.storage.prefs.getString("all_ab_groups", "{}") ?: "{}"
        val storedGroups = JsonStringMap.parseStringMap(storedJson)
        // Report every group that differs from the stored one
        for ((key, value) in newGroups) {
            if (storedGroups[key] != value) {
                val builder = CustomEvent.Builder("ab_group")
                builder.putValue(key, "test")
                builder.putValue(value, "group")
                builder.build().send(Analytics)
            }
        }
        // New values win on duplicate keys; stored tests absent from newGroups are kept.
        holder.storage.saveGroups("all_ab_groups", storedGroups + newGroups, true)
    }
}
