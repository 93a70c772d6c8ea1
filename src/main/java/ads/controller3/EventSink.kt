/*
 * Accepts one AdEvent; DefaultAdsController treats a zero result as success.
 */
package ads.controller3

internal interface EventSink {

    fun sendEvent(event: AdEvent): Int
}
