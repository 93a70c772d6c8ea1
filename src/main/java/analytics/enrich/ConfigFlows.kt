package analytics.enrich

import io.reactivex.Scheduler

/**
 * The schedulers that the state, sync and consent streams run on.
 */
interface ConfigFlows {
    val stateFlow: Scheduler

    val shouldSyncFlow: Scheduler

    val consentFlow: Scheduler
}
