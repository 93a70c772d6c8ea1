/*
 * Contract for counting events, reading ML event counts and switching counting on or off.
 */
package analytics.ml

import com.lorrafen.analytics.event.Event

internal interface MlEventCountController {

    suspend fun getMlEvents(): List<Pair<String, Int>>

    suspend fun countEvent(event: Event)

    fun setEnabled(enabled: Boolean)
}
