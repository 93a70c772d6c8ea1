package sdk

import consent5.ConsentStep
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The start-up consent flow as the consent activity drives it.
 */
interface ConsentManager {

    /** The step the flow is at: the latest step on subscribe, then each next one. */
    val consentFlow: Observable<ConsentStep>

    /** Works out the step the flow starts at and emits it on [consentFlow]. */
    fun start(): Completable
}
