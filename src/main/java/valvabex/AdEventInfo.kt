/*
 * Common fields of an ad event description, which can also write itself into an event builder
 * through EventListener2.
 */
package valvabex

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork
import analytics.listener.EventListener2

interface AdEventInfo : EventListener2 {
    val type: AdUnitType
    val impressionId: String
    val provider: BidStrategy?
    val network: AdNetwork?
    val creativeId: String?
}
