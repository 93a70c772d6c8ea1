/*
 * Reports GDPR consent flow actions, closures, impressions and state changes.
 */
package app.gdpr.tracking

interface GdprEventReporter {
    fun trackAccept()
    fun trackSeeMore()
    fun trackScreensClosed()
    fun trackLatStateChanged()
    fun trackAppliesChanged()
    fun trackEprivacyImpression()
    fun trackClose()
}
