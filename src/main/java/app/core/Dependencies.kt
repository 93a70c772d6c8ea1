/*
 * Wraps six consent sources into seven property objects, one per field, and groups five of them in
 * consentHub. Field names don't match their types: consentRepository holds the limit-ad property,
 * syncManager applies, trackerManager region detection, adsManager easy consent, settingsStore
 * GDPR, gdprTracker CCPA and ccpaTracker AGAP.
 */
package app.core

import ads.tracking.AdTrackingManager
import app.consent.analytics2.AgapConsentProperty
import app.consent.analytics2.CcpaConsentProperty
import app.consent.analytics2.ConsentProperties
import app.consent.analytics2.EasyConsentProperty
import app.consent.analytics2.GdprConsentProperty
import app.consent.analytics2.LimitAdProperty
import app.consent.analytics2.AppliesProperty
import app.consent.analytics2.RegionDetectionProperty
import app.consent.gdpr.ConsentManagerImpl
import app.consent3.ConsentManager
import ccpa.CcpaConsentRepository
import consent.agap.AgapConsentImpl
import promo.settings.ConsentSettingsImpl

/**
 * Holds the consent properties and the combined set built from them.
 */
internal class Dependencies(
    adTrackingManager: AdTrackingManager,
    consentManager: ConsentManager,
    consentSettings: ConsentSettingsImpl,
    consentManagerImpl: ConsentManagerImpl,
    ccpaConsentRepository: CcpaConsentRepository,
    agapConsentImpl: AgapConsentImpl,
) {
    val consentRepository = LimitAdProperty(adTrackingManager)
    /**
     * consentManager backs two properties, applies and region detection.
     */
    val syncManager = AppliesProperty(consentManager)
    val trackerManager = RegionDetectionProperty(consentManager)
    val adsManager = EasyConsentProperty(consentSettings)
    val settingsStore = GdprConsentProperty(consentManagerImpl)
    val gdprTracker = CcpaConsentProperty(ccpaConsentRepository)
    val ccpaTracker = AgapConsentProperty(agapConsentImpl)

    /**
     * trackerManager and ccpaTracker are left out of consentHub.
     */
    val consentHub = ConsentProperties(
        consentRepository,
        syncManager,
        adsManager,
        settingsStore,
        gdprTracker
    )
}
