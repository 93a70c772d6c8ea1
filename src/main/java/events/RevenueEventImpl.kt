package events

import android.os.Bundle

import app.analytics6.EventSink

/**
 * Stores an ad revenue event: ad type, name, data bundle, revenue amount, currency, network, and
 * an optional ad unit id and placement. Its getters return these unchanged, and send hands the
 * event itself to the sink.
 */
internal data class RevenueEventImpl(
    @AdType private val type: Int,
    private val name: String,
    private val data: Bundle,
    private val revenue: Double,
    private val currency: String,
    private val network: String,
    private val adUnitId: String?,
    private val placement: String?
) : RevenueEvent {

    /**
     * Set when the object is created and declared outside the constructor, so equals, hashCode,
     * toString and copy leave it out.
     */
    private val timestamp: Long = System.currentTimeMillis()

    override fun getType(): Int {
        return type
    }

    override fun getRevenue(): Double {
        return revenue
    }

    override fun getCurrency(): String {
        return currency
    }

    override fun getNetwork(): String {
        return network
    }

    override fun getAdUnitId(): String? {
        return adUnitId
    }

    override fun getPlacement(): String? {
        return placement
    }

    override fun send(consumer: EventSink) {
        consumer.send(this)
    }

    override fun hasData(): Boolean {
        return getData().size() > 0
    }

    override fun getData(): Bundle {
        return data
    }

    override fun getName(): String {
        return name
    }

    override fun getTimestamp(): Long {
        return timestamp
    }

}
