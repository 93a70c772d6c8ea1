/*
 * Tags each built event with the current banner type once one has been set.
 */
package ads.banner2

import events.CustomEvent
import analytics.listener.EventListener2


class BannerTypeEventEnricher : EventListener2 {

    var bannerType: AnchoredAdaptiveType? = null

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        val type = bannerType
        if (type != null) {
            // Sends the enum ordinal, so reordering AnchoredAdaptiveType changes the reported
            // values.
            eventBuilder.putValue(type.ordinal, "banner_type")
        }
    }
}
