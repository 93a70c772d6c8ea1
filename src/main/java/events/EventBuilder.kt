/*
 * Fills a Bundle through put calls, each returning builder() so that calls chain.
 */
package events

import android.os.Bundle

/**
 * Builder of event data.
 */
abstract class EventBuilder<T>(
    val bundle: Bundle
) : Buildable<T> {

    /**
     * Takes the value first and the key second, the reverse of Bundle's own order.
     */
    fun putInt(value: Int, key: String): T {
        bundle.putInt(key, value)
        return builder()
    }

    /**
     * Stores every value as text: 5 becomes "5" and null becomes "null".
     */
    fun putValue(value: Any?, key: String): T {
        bundle.putString(key, value.toString())
        return builder()
    }

    fun putString(value: String?, key: String): T = putValue(value, key)

    fun putAll(data: Map<String, Any?>) {
        for ((key, value) in data) {
            putValue(value, key)
        }
    }

}
