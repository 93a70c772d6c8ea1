/*
 * Keeps the latest vendor consent status from the data source, and subscribes to it once, when the
 * object is constructed.
 */
package analytics.events2

import consent5.ConsentDataSource
import consent5.ConsentStatus
import io.reactivex.internal.functions.Functions

class ConsentStateHolder(
    dataSource: ConsentDataSource,
) {
    /**
     * Stays unset until the first emission arrives, and reading it before then throws.
     */
    lateinit var consentAds: ConsentStatus

    init {
        dataSource.observeVendorConsents()
            .subscribe(
                { consentAds = it },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
    }
}
