package events

import com.lorrafen.analytics.event.Event

/**
 * Event that also carries an ad type, revenue, currency, network, ad unit and placement.
 */
internal interface RevenueEvent : Event {

    @AdType
    fun getType(): Int

    fun getRevenue(): Double

    fun getCurrency(): String

    fun getNetwork(): String

    fun getAdUnitId(): String?

    fun getPlacement(): String?

}
