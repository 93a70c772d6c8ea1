/*
 * Stores a consent state through the settings' preferences and records when it changed. Each
 * setState writes the state and stamps the change times, then signals subscribers. notifyChanged
 * sends the same signal without a write. Subclasses supply isActive.
 */
package consent6

import util.holder.Clock
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.subjects.PublishSubject

abstract class BaseConsentStore<ConsentState : ConsentValue>(private val settings: ConsentSettings<ConsentState>,
                                                                      private val clock: Clock
) : ConsentStore<ConsentState> {
    private val stateUpdates = PublishSubject.create<Unit>()
    private val statePreference: Preference<ConsentState> = settings.getState()
    /**
     * A publish subject replays nothing, so subscribers hear only changes made after they
     * subscribe.
     */
    private val stateFlow = stateUpdates

    fun notifyChanged() = stateUpdates.onNext(Unit)

    override fun getLastModifiedTimestamp(): Long {
        return settings.getLastModifiedTimestamp().get()
    }

    override fun getState(): ConsentState {
        return statePreference.get()
    }

    override fun getStateFlow() = stateFlow

    override fun setState(state: ConsentState) {
        // One reading is used for both timestamps, so on the first write they are equal.
        val currentTime = clock.timeMillis
        statePreference.set(state)

        // The first-modified time is set only once, when no value is stored yet; later writes move
        // only the last-modified time.
        if (!settings.getFirstModifiedTimestamp().isSet()) {
            settings.getFirstModifiedTimestamp().set(currentTime)
        }

        settings.getLastModifiedTimestamp().set(currentTime)
        // Subscribers are signalled after every write, so a read from the callback sees the new
        // state and times.
        notifyChanged()
    }
}
