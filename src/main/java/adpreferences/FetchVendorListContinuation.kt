/*
 * Loads the vendor list and GDPR states under a 10-second limit, then the AGAP partner list on the
 * IO dispatcher. It builds purpose items on the Default dispatcher and stores them in purposes.
 * After a 300 ms pause it flags changes, blocks closing and refreshes the items. Any failure other
 * than plain cancellation is logged and becomes a RequiredVendorIds event.
 */
package adpreferences

import consent.adprefs.cache.AdPrefsEvent
import consent3.ConsentModule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun AdPrefsViewModel.fetchVendorList() {
    try {
        // The 10 000 ms limit covers both loads together, and loadVendorList also gets its own
        // 3000 ms argument. Running over throws TimeoutCancellationException, which the catch
        // below handles as a failure.
        val (vendorListData, gdprState, gdprStateInfo) = withTimeout(10_000) {
            val vendorList = consentManager.gdprConsent.vendorListProvider
                .loadVendorList(true, true, 3000L)
                .await()
            val (state, stateInfo) = consentManager.gdprConsent.loadStates().await()
            Triple(vendorList, state, stateInfo)
        }

        val agapPartnerList = withContext(Dispatchers.IO) {
            consentManager.agapConsent.loadPartnerList().await()
        }

        purposes = withContext(Dispatchers.Default) {
            buildItems(
                vendorListData,
                gdprStateInfo,
                gdprState,
                agapPartnerList,
                consentManager.agapConsent.agapStateInfo,
                consentManager.ePrivacyConsent.ePrivacyStateInfo,
                openMode
            )
        }

        delay(300)

        mutableHasChanges.value = true
        mutableCanClose.value = false

        refreshItems()
    } catch (t: Throwable) {
        // Plain cancellation is rethrown so the coroutine actually stops. A timeout is also a
        // CancellationException, but it is excluded here so it gets logged and reported instead.
        if (t is CancellationException && t !is TimeoutCancellationException) throw t
        ConsentModule.error(t.message)
        mutableEvent.value = AdPrefsEvent.RequiredVendorIds

    }
}
