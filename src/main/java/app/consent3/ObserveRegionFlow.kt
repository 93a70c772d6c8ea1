/*
 * Ignores the Unit input and reads the stored region when invoked, not when constructed.
 */
package app.consent3

import io.reactivex.Single

internal class ObserveRegionFlow(val manager: ConsentManager) : (Unit) -> Single<Region> {
    override fun invoke(p1: Unit): Single<Region> {
        return Single.just(manager.regionPreference.get())
    }
}
