/*
 * Navigation contract for the GDPR consent flow: opening pages, purposes, partners, preference
 * modes, web pages and privacy settings, forwarding intents, and stepping back.
 */
package app.gdpr.navigation

import android.content.Intent
import app.clicks.ConsentPage
import app.consent.navigation.LegitimateInterestMode
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

interface GdprNavigator {

    fun openPage(page: ConsentPage)

    fun openPurpose(purposeData: PurposeData)
    fun openPartners()

    fun openMode(mode: LegitimateInterestMode)

    fun openWebPage(title: String, url: String)

    fun openConsent()

    fun handleIntent(intent: Intent)

    fun openPrivacySettings()

    /**
     * Навигация назад
     *
     * @return true, если навигация произошла; иначе - false
     */
    fun goBack(): Boolean
}
