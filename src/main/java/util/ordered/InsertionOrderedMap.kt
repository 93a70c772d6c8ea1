package util.ordered

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Hash map with entries order retained based on order of insertion to the map.
 */
internal class InsertionOrderedMap<K, V> : LinkedHashMap<K, V>() {

    val keyOrder: ArrayList<K> = ArrayList()

    /**
     * Every put and both remove overloads update keyOrder before delegating to the map.
     */
    override fun put(key: K, value: V): V? {
        // A key put again moves to the end rather than standing twice.
        keyOrder.remove(key)
        keyOrder.add(key)
        return super.put(key, value)
    }

    override fun remove(key: K): V? {
        keyOrder.remove(key)
        return super.remove(key)
    }

    /**
     * This overload needs API 24, matching the platform method it overrides.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun remove(key: K, value: V): Boolean {
        // Nothing is removed when the key holds another value.
        if (this[key] != value) return false
        keyOrder.remove(key)
        return super.remove(key, value)
    }
}
