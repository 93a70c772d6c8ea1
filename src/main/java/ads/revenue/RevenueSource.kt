/*
 * Exposes the persisted daily revenue sum and its last send time.
 */
package ads.revenue

import prefs.ObservableSetting

interface RevenueSource {

    fun getRevenue(): ObservableSetting<Double>

    fun getSentTimePref(): ObservableSetting<Long>
}
