package app.consent.sync

import ads.tracking.AdTrackingManager
import android.os.Build
import app.consent.analytics3.ConsentListener
import app.consent.gdpr.GdprConsentState
import app.consent3.IsCodeOneZeroOne
import app.consent3.ToObservableAdapter
import app.deviceinfo.DeviceInfo2
import app.identity.AppIdentityProvider
import app.util.android.getVersionCode
import app.util.android.getVersionName
import ccpa.CcpaStatus
import consent.util.EasyBitSet
import com.lorrafen.consent2.sync.dto.SyncRequestDto
import consent3.ConsentModule
import consent5.ConsentManager2
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import promo.settings.ConsentStatus
import session.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Sends the stored consent to the consent server after each change (and what a failed or imported
 * sync left pending, at each new session), and keeps the TCF and US-privacy strings it answers.
 */
internal class SyncController(
    private val syncStore: PrefsShouldSyncSource,
    private val adTracking: AdTrackingManager,
    private val appliesManager: app.consent3.ConsentManager,
    private val consentManager: ConsentManager2,
    sessionTracker: SessionManager,
    private val identityProvider: AppIdentityProvider,
    private val deviceInfo: DeviceInfo2,
    private val httpClient: SyncHttpClient,
    private val analyticsSender: ConsentListener
) {

    private val inProgress = AtomicBoolean(false)

    init {
        consentManager.changes.subscribe {
            syncStore.flag().set(true)
            sync()
        }
        sessionTracker.stateSubject
            .flatMap(ToObservableAdapter::invoke)
            .filter(IsCodeOneZeroOne::invoke)
            .subscribe { sync() }
    }

    private fun sync() {
        if (!syncStore.flag().get() || !inProgress.compareAndSet(false, true)) return
        // Cleared first: a change made while the request runs sets it again and is sent after.
        syncStore.flag().set(false)
        identityProvider.retryingAdvertisingId
            .flatMap { adid ->
                httpClient.sync(
                    identityProvider.getInstallationId(),
                    adid,
                    identityProvider.getAppId(),
                    appliesManager.easyPrivacyVersion,
                    request()
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    ConsentModule.e { "Consent sync: $it" }
                    syncStore.flag().set(true)
                    inProgress.set(false)
                },
                onSuccess = { response ->
                    response.consentAdsData?.let { ads ->
                        ads.tcfString?.let(consentManager.gdprConsentManager::setTcString)
                        ads.ccpaString?.let { consentManager.ccpaRepository.consentString = it }
                    }
                    consentManager.analyticsManager.analyticsState()?.let(analyticsSender::sendAnalyticsList)
                    inProgress.set(false)
                    sync()
                }
            )
    }

    private fun request(): SyncRequestDto = with(consentManager) {
        val easyState = consentSettings.getState()
        val gdprState = gdprConsentManager.getState()
        val vendorListInfo = gdprConsentManager.getVendorListInfo()
        SyncRequestDto(
            consentEasyData = if (easyState == ConsentStatus.UNKNOWN) null else
                SyncRequestDto.ConsentEasyDto(easyState.code, date(consentSettings.getLastModifiedTimestamp())),
            consentAdsData = SyncRequestDto.ConsentAdsDto(
                gdprData = if (gdprState == GdprConsentState.UNKNOWN || vendorListInfo == null) null else
                    SyncRequestDto.ConsentAdsDto.GdprDto(
                        vendorListVersion = vendorListInfo.version,
                        language = gdprConsentManager.getVendorList().language,
                        purposeConsents = bits(vendorListInfo.purposes),
                        purposeLegitimateInterests = bits(vendorListInfo.legIntPurposes),
                        vendorConsents = bits(vendorListInfo.vendors),
                        vendorLegitimateInterests = bits(vendorListInfo.legIntVendors),
                        adsPartnerListData = gdprConsentManager.getBoolPartnerConsents().mapValues { if (it.value) 1 else 0 },
                        analyticsPartnerListData = analyticsManager.analyticsState()?.consents
                            ?.mapKeys { it.key.name.lowercase(Locale.US) }?.mapValues { if (it.value) 1 else 0 },
                        date = date(gdprConsentManager.getLastModifiedTimestamp())
                    ),
                ccpaData = if (!ccpaRepository.isActive()) null else
                    SyncRequestDto.ConsentAdsDto.CcpaDto(
                        isDoNotSellMyDataEnabled = if (ccpaRepository.getState() == CcpaStatus.REJECTED) 1 else 0,
                        date = date(ccpaRepository.getLastModifiedTimestamp())
                    ),
                agapConsent = agapConsent.getConsentString(),
                region = appliesManager.region.code,
                lat = if (adTracking.isLatEnabled()) 1 else 0
            ),
            appVersion = deviceInfo.context.getVersionName(),
            buildNumber = deviceInfo.context.getVersionCode(),
            osVersion = Build.VERSION.RELEASE,
            moduleVersion = deviceInfo.sdkVersion
        )
    }

    /** Bit 1 first, "1" where it is set. */
    private fun bits(set: EasyBitSet): String = (1..set.length).joinToString("") { if (set[it]) "1" else "0" }

    private fun date(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))
}
