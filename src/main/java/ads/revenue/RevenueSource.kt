package ads.revenue

import com.f2prateek.rx.preferences2.Preference

/**
 * Day revenue sum and the time it was last reported, used by RevenueTracker.
 */
interface RevenueSource {

    fun getRevenue(): Preference<Double>

    fun getSentTimePref(): Preference<Long>
}
