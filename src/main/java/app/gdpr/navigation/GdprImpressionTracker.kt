/*
 * Reports GDPR flow screen impressions as analytics events. Each method creates a
 * CustomEvent.Builder with a fixed event name. It passes the builder to the
 * CompositeEventListener, then builds the event and sends it through Analytics.
 */
package app.gdpr.navigation

import events.CustomEvent
import app.analytics6.Analytics
import analytics.listener.CompositeEventListener

/**
 * Отправляет аналитические события, связанные с навигацией внутри флоу GDPR/e-privacy.
 */
internal class GdprImpressionTracker(
    private val eventLogger: CompositeEventListener
) : ImpressionTracker {

    /**
     * Analytics is used as an object expression, so every tracker instance sends through the same
     * singleton.
     */
    private val analyticsSender = Analytics

    override fun trackAdsImpression() {
        CustomEvent.Builder("gdpr_ads_impression").also { event ->
            eventLogger.onEvent(event)
            event.build().send(analyticsSender)
        }
    }

    override fun trackTermsImpression() {
        CustomEvent.Builder("gdpr_terms_impression").also { event ->
            eventLogger.onEvent(event)
            event.build().send(analyticsSender)
        }
    }

    /**
     * Фиксирует показ страницы "Learn more" в ads consent.
     */
    override fun trackAdsLearnMoreImpression() {
        CustomEvent.Builder("gdpr_ads_learnmore_impression").also { event ->
            eventLogger.onEvent(event)
            event.build().send(analyticsSender)
        }
    }

    override fun trackTermsOptionsImpression() {
        CustomEvent.Builder("gdpr_terms_options_impression").also { event ->
            eventLogger.onEvent(event)
            event.build().send(analyticsSender)
        }
    }

    /**
     * Фиксирует показ страницы с настройками рекламы.
     */
    override fun trackAdsPreferencesImpression() {
        CustomEvent.Builder("gdpr_ads_preferences_impression").also { event ->
            eventLogger.onEvent(event)
            event.build().send(analyticsSender)
        }
    }

    override fun trackAdsPartnersImpression() {
        CustomEvent.Builder("gdpr_ads_partners_impression").also { event ->
            eventLogger.onEvent(event)
            event.build().send(analyticsSender)
        }
    }
}
