package app.util

import dv.n_2
import dv.r_2
import fv.a_2

internal class ReplayObservable<Type> : n_2<Type>() {

    private val disposables = a_2()
    private val subject = ew.d_2<Type>()

    override fun B(observer: r_2<in Type>) {
        subject.d(observer)
    }

    fun subscribeTo(observable: n_2<Type>) {
        val disposable = observable.A({
            subject.b(it)
        }, {
            subject.onError(it)
        }, kv.a_2.c)
        disposables.c(disposable)
    }

    /**
     * Disposes every earlier source before subscribing, so only the new source feeds observers.
     */
    fun resubscribe(observable: n_2<Type>) {
        disposables.d()
        subscribeTo(observable)
    }
}
