/*
 * Declares the stored preferences a consent store needs: the state and its first and last
 * modification times.
 */
package consent6

import com.f2prateek.rx.preferences2.Preference as f_2

interface ConsentSettings<ConsentState : ConsentValue> {
    fun getState(): f_2<ConsentState>
    fun getLastModifiedTimestamp(): f_2<Long>
    fun getFirstModifiedTimestamp(): f_2<Long>
}
