package app.util

import io.reactivex.Observable as n_2
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

class ReplayObservable<Type : Any> : n_2<Type>() {

    val disposables = CompositeDisposable()
    private val subject = PublishSubject.create<Type>()

    override fun subscribeActual(observer: Observer<in Type>) {
        subject.subscribe(observer)
    }

    fun subscribeTo(observable: n_2<Type>) {
        val disposable = observable.subscribe({
            subject.onNext(it)
        }, {
            subject.onError(it)
        }, Functions.EMPTY_ACTION)
        disposables.add(disposable)
    }

    /**
     * Disposes every earlier source before subscribing, so only the new source feeds observers.
     */
    fun resubscribe(observable: n_2<Type>) {
        disposables.clear()
        subscribeTo(observable)
    }

    /**
     * Feeds observers from [observable] alone, as [resubscribe] does; it may emit a subtype.
     */
    fun setSource(observable: n_2<out Type>) = resubscribe(observable.map { it })

    /**
     * Feeds observers from [observable] as well as the sources before it; it may emit a subtype.
     */
    fun addSource(observable: n_2<out Type>) = subscribeTo(observable.map { it })
}
