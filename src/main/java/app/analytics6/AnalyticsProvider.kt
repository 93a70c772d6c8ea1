/*
 * Names the analytics services a tracker can stand for, each with a lowercase label.
 */
package app.analytics6

enum class AnalyticsProvider(val label: String) {
    ADJUST("adjust"),
    FIREBASE("firebase"),
    FACEBOOK("facebook"),
    ETS("ets")
}
