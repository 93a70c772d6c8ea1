package sdk

import app.consent.analytics2.ConsentProperties
import app.consent.navigation.BufferedCommandHandler
import app.core.ConsentModule
import app.gdpr.navigation.GdprRouterImpl
import io.reactivex.subjects.PublishSubject

/**
 * What the consent screens take from the consent module (consent5.ConsentManager is it).
 */
internal interface ConsentComponent {

    /** Emits when the privacy settings page asks to contact support. */
    val consentEvents: PublishSubject<Unit>

    /** The router of the consent screens (the navigators' GdprRouterImpl). */
    val consentRouter: GdprRouterImpl

    /**
     * Holds the router's commands while the consent activity is paused; the activity attaches its
     * navigator as the delegate when it resumes.
     */
    val navigationHost: BufferedCommandHandler

    /** The consent module: consentFlow (ConsentManager2), contextProvider, dependencies, ... */
    val consentRepository: ConsentModule

    /** Puts the consent parameters on an analytics event. */
    val consentTracker: ConsentProperties
}
