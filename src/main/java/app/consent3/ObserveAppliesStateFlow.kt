package app.consent3

import nv.o_2

class ObserveAppliesStateFlow(val manager: ConsentManager) : (Unit) -> o_2<Unit> {
    /**
     * Built on fetchGuard.c(); the Unit input is ignored.
     */
    override fun invoke(p1: Unit): o_2<Unit> {
        return o_2(manager.fetchGuard.c(), NoOpTask())
    }
}
