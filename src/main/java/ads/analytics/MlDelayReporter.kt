/*
 * Contract for reporting config requests and delay evaluations, whose outcome travels as
 * MlDelayState's numeric code.
 */
package ads.analytics

interface MlDelayReporter {

    enum class MlDelayState(val code: Int) {
        STATE_SAME(0),
        STATE_CHANGED(1),
        ERR_PERSONALIZATION(2),
        ERR_CONFIG(3)
    }

    fun onConfigRequested()

    fun onDelayChanged(state: MlDelayState, prevDelay: Long?, curDelay: Long?)
}
