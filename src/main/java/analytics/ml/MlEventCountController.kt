package analytics.ml

import com.lorrafen.analytics.event.AnalyticsEvent

internal interface MlEventCountController {

    suspend fun getMlEvents(): List<Pair<String, Int>>

    suspend fun countEvent(event: AnalyticsEvent)

    /**
     * Counting runs only while this request and the remote config both allow it.
     */
    fun setEnabled(enabled: Boolean)
}
