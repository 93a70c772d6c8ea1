package app.consent3

import io.reactivex.Single

internal class ObserveAppliesStateFlow(val manager: ConsentManager) : (Unit) -> Single<Unit> {
    /**
     * Built on fetchGuard.asCompletable(); the Unit input is ignored.
     */
    override fun invoke(p1: Unit): Single<Unit> {
        return manager.fetchGuard.asCompletable().toSingle(NoOpTask())
    }
}
