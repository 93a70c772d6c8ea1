package app.ads.source

import valvabex.AdEventInfo
import ads.impression.AdImpression
import app.broadcast.Option
import dv.n_2
import ew.d_2

/**
 * Lets observers subscribe once while the underlying source is swapped underneath.
 */
class AdSourceHolder : AdSource {

    private var source: AdSource? = null

    private val stateSubject = d_2<AdEventInfo>()
    private val eventSubject = d_2<Option<AdImpression>>()

    private var disposables = fv.a_2()

    /**
     * Null until the first setSource call, since source starts null.
     */
    override val impressionData: AdImpression?
        get() = source?.impressionData

    /**
     * Passing an equal source returns early and keeps the current forwarding untouched.
     */
    fun setSource(newSource: AdSource) {
        if (source == newSource) {
            return
        }

        source = newSource
        // Runs after the new source is assigned and before its streams are forwarded.
        disposables.d()

        // Forward the new source's streams into the holder's own subjects
        newSource.observeState()?.let {
            it.A(stateSubject::b, kv.a_2.e, kv.a_2.c).also { rc ->
                disposables.c(rc)
            }
        }

        newSource.observeEvents()?.let {
            it.A(eventSubject::b, kv.a_2.e, kv.a_2.c).also { rc ->
                disposables.c(rc)
            }
        }
    }

    /**
     * Always the same instance, so subscriptions survive source changes.
     */
    override fun observeState(): n_2<AdEventInfo> = stateSubject

    override fun observeEvents(): n_2<Option<AdImpression>> = eventSubject
}
