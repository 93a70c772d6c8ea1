package app.util

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

class ReplayObservable<Type : Any> : Observable<Type>() {

    private val disposables = CompositeDisposable()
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
}
