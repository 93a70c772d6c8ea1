/*
 * Holds checked flags by id, readable as a Map, and remembers per-item choices so that bulk
 * checking can restore them.
 */
package consent.adprefs.cache

import kotlin.reflect.KProperty1
import java.util.HashMap
import java.util.LinkedHashMap

class CheckedStateMap<IdType : Any, ListType>(private val map: MutableMap<IdType, Boolean>): Map<IdType, Boolean> by map {

    // States as last set, consulted when items are checked again after a single item was set
    private val pending = HashMap(map)
    var dirty = false

    fun setItemsChecked(
        list: List<ListType>,
        getIdFunction: KProperty1<ListType, IdType>,
        checked: Boolean, reset: Boolean
    ) {
        // Once a single item has been set, checking all restores each remembered state and
        // unchecking all clears only map. Example: a set false, then all false, then all true
        // leaves a false and b true. reset leaves this mode.
        if (reset) dirty = false
        if (!dirty) list.forEach {
            pending[getIdFunction.get(it)] = checked
            map[getIdFunction.get(it)] = checked
        } else {
            list.forEach {
                map[getIdFunction.get(it)] =
                    checked && (pending[getIdFunction.get(it)] ?: false)
            }
        }

    }

    fun clear() {
        dirty = false
        pending.clear()
        map.clear()
    }

    override fun containsValue(value: Boolean): Boolean = map.containsValue(value)

    fun setChecked(key: IdType, checked: Boolean) {
        pending[key] = checked
        map[key] = checked
        dirty = true
    }

}
