package app.util

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

class ReplayObservable<Type : Any> : Observable<Type>() {

    val disposables = CompositeDisposable()
    private val subject = PublishSubject.create<Type>()

    override fun subscribeActual(observer: Observer<in Type>) {
        subject.subscribe(observer)
    }

    fun subscribeTo(observable: Observable<Type>) {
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
    fun resubscribe(observable: Observable<Type>) {
        disposables.clear()
        subscribeTo(observable)
    }

    /**
     * Feeds observers from [observable] alone, as [resubscribe] does; it may emit a subtype.
     */
    fun setSource(observable: Observable<out Type>) = resubscribe(observable.map { it })

    /**
     * Feeds observers from [observable] as well as the sources before it; it may emit a subtype.
     */
    fun addSource(observable: Observable<out Type>) = subscribeTo(observable.map { it })
}
