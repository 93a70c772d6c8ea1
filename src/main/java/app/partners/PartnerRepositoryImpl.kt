/*
 * Starts loading partners as soon as it is constructed: it opens the input, parses it as CSV on
 * the IO scheduler, and on success the handler records the count and pushes the list into the
 * subject. The partners property reads the subject's first value.
 */
package app.partners

import android.content.Context
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class PartnerRepositoryImpl(context: Context) : PartnerRepository {
    /**
     * Stays 0 until a load succeeds.
     */
    override var count: Int = 0

    val partnersSubject = BehaviorSubject.create<List<AgapPartner>>()

    override val partners: Single<List<AgapPartner>>
        get() = partnersSubject.firstOrError()

    init {
        Single.fromCallable(PartnersInputOpener(context))
            .map(PartnerStreamParser(CsvPartnerParser())::invoke)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(PartnersLoadedHandler(this)::invoke)
            .doOnError(PartnersLoadErrorLogger::invoke)
            .subscribe({ }, { })
    }
}
