/*
 * Adds a close-event stream and a back-stack reset to GdprNavigator.
 */
package app.gdpr.navigation

interface GdprRouter : GdprNavigator {

    val events: io.reactivex.subjects.PublishSubject<Unit>

    fun clear()
}
