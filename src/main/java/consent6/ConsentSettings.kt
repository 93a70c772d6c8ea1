package consent6

import com.f2prateek.rx.preferences2.Preference

/**
 * Persisted consent fields; the store reads and writes them through the returned objects.
 */
interface ConsentSettings<ConsentState : ConsentValue> {
    fun getState(): Preference<ConsentState>
    fun getLastModifiedTimestamp(): Preference<Long>
    fun getFirstModifiedTimestamp(): Preference<Long>
}
