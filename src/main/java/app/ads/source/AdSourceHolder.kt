/*
 * An AdSource whose streams stay fixed while the source behind them is swapped. setSource passes
 * the new source's state and event streams into the holder's own PublishSubjects and disposes of
 * the old forwarding subscriptions. Because these are PublishSubjects, a subscriber sees only the
 * items emitted after it subscribes.
 */
package app.ads.source

import valvabex.AdEventInfo
import ads.impression.AdImpression
import app.broadcast.Option
import io.reactivex.Observable as n_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class AdSourceHolder : AdSource {

    private var source: AdSource? = null

    private val stateSubject = PublishSubject.create<AdEventInfo>()
    private val eventSubject = PublishSubject.create<Option<AdImpression>>()

    private var disposables = CompositeDisposable()

    /**
     * Reads through to the current source, and is null before the first setSource.
     */
    override val impressionData: AdImpression?
        get() = source?.impressionData

    fun setSource(newSource: AdSource) {
        // A source equal to the current one is ignored, so its streams are never subscribed twice.
        if (source == newSource) {
            return
        }

        source = newSource
        // clear disposes of the old forwarding subscriptions but leaves the composite usable for
        // the new ones.
        disposables.clear()

        // Forward the new source's streams into the holder's own subjects
        newSource.observeState()?.let {
            it.subscribe(stateSubject::onNext).also { rc ->
                disposables.add(rc)
            }
        }

        newSource.observeEvents()?.let {
            it.subscribe(eventSubject::onNext).also { rc ->
                disposables.add(rc)
            }
        }
    }

    override fun observeState(): n_2<AdEventInfo> = stateSubject

    override fun observeEvents(): n_2<Option<AdImpression>> = eventSubject

    /**
     * [setSource], under the name the ads wiring calls.
     */
    fun setProvider(newSource: AdSource) = setSource(newSource)
}
