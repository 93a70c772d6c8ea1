package ads.banner2

import analytics.listener.EventListener2

import com.lorrafen.analytics.event.Event

class BannerTypeEventEnricher : EventListener2 {

    var bannerType: BannerType? = null

    override fun onEvent(eventBuilder: Event.Builder) {
        val type = bannerType
        if (type != null) {
            // Logs the enum ordinal, so reordering BannerType changes logged values. No field is
            // added while the type is unset.
            eventBuilder.put(type.ordinal, "banner_type")
        }
    }
}
