package app.consent3

import dv.t_2

class ObserveRegionFlow(val manager: ConsentManager) : (Unit) -> t_2<Region> {
    override fun invoke(p1: Unit): t_2<Region> {
        // The region is read when invoked, not when the flow was built.
        return t_2.g(manager.regionPreference.b())
    }
}
