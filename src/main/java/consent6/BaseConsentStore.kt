package consent6

import util.holder.Clock
import ew.d_2
import yl.e_2

internal abstract class BaseConsentStore<ConsentState : ConsentValue>(private val settings: ConsentSettings<ConsentState>,
                                                                      private val clock: Clock
) : ConsentStore<ConsentState> {
    private val stateUpdates = d_2<Unit>()
    private val statePreference: e_2<ConsentState> = settings.getState()
    private val stateFlow = stateUpdates

    fun notifyChanged() = stateUpdates.b(Unit)

    override fun getLastModifiedTimestamp(): Long {
        return settings.getLastModifiedTimestamp().b()
    }

    override fun getState(): ConsentState {
        return statePreference.b()
    }

    override fun getStateFlow() = stateFlow

    override fun setState(state: ConsentState) {
        // One timestamp for both writes, so first and last modified match on the first change.
        val currentTime = clock.getTimeMillis()
        statePreference.d(state)

        // Guarded by c(), so later writes never overwrite the first-modified time.
        if (!settings.getFirstModifiedTimestamp().c()) {
            settings.getFirstModifiedTimestamp().d(currentTime)
        }

        settings.getLastModifiedTimestamp().d(currentTime)
        // Notifies only after every write, so listeners see the new state and timestamps together.
        notifyChanged()
    }
}
