/*
 * Promo screen events: either none, or a request to open the given URL.
 */
package app.promo

internal sealed interface PromoEvents {
    object NoneEvent : PromoEvents
    data class OpenLinkEvent(val url: String) : PromoEvents
}
