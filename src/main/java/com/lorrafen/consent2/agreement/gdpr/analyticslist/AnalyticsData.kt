/*
 * Lists the analytics providers shown in the GDPR consent list. Each entry ties a provider to its
 * title and description string resources, the consent purpose ids it needs, its
 * legitimate-interest purpose ids and an optional privacy-policy link. The companion's
 * analyticsList orders the entries by their private order value instead of by declaration. ETS is
 * the only entry with extended ids and legitimate-interest purposes; the other three use basic ids
 * and have none.
 */
package com.lorrafen.consent2.agreement.gdpr.analyticslist

import app.analytics6.AnalyticsProvider
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.unity3d.player.R
import app.consent.analytics.ConsentIdSets

/**
 * Keep stops shrinking from stripping or renaming the enum and its members.
 */
@Keep
enum class AnalyticsData(
    val analytics: AnalyticsProvider,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    val purposes: Set<Int>,
    val legIntPurposes: Set<Int>,
    val privacyPolicyUrl: String?,
    private val order: Int
) {

    ADJUST(
        analytics = AnalyticsProvider.ADJUST,
        titleResId = R.string.eb_consent_ads_privacy_adjust,
        descriptionResId = R.string.eb_consent_ads_privacy_adjust_dsc,
        purposes = ConsentIdSets.basicIds,
        legIntPurposes = emptySet(),
        privacyPolicyUrl = "https://www.adjust.com/terms/privacy-policy/",
        order = 0
    ),

    FIREBASE(
        analytics = AnalyticsProvider.FIREBASE,
        titleResId = R.string.eb_consent_ads_privacy_firebase,
        descriptionResId = R.string.eb_consent_ads_privacy_firebase_dsc,
        purposes = ConsentIdSets.basicIds,
        legIntPurposes = emptySet(),
        privacyPolicyUrl = "https://policies.google.com/privacy",
        order = 1
    ),

    FACEBOOK(
        analytics = AnalyticsProvider.FACEBOOK,
        titleResId = R.string.eb_consent_ads_privacy_facebook,
        descriptionResId = R.string.eb_consent_ads_privacy_facebook_dsc,
        purposes = ConsentIdSets.basicIds,
        legIntPurposes = emptySet(),
        privacyPolicyUrl = "https://www.facebook.com/privacy/policy/?entry_point=data_policy_redirect&entry=0",
        order = 2
    ),

    /**
     * ETS has no privacy-policy link, so any code that reads privacyPolicyUrl must handle null.
     */
    ETS(
        analytics = AnalyticsProvider.ETS,
        titleResId = R.string.eb_consent_ads_privacy_lorrafen,
        descriptionResId = R.string.eb_consent_ads_privacy_lorrafen_dsc,
        purposes = ConsentIdSets.extendedIds,
        legIntPurposes = ConsentIdSets.extendedIds,
        privacyPolicyUrl = null,
        order = 3
    );

    companion object {

        @Keep
        const val VERSION: Int = 0

        /**
         * The orders are 0 to 3 in declaration order, so the list is ADJUST, FIREBASE, FACEBOOK,
         * ETS. Changing an order value reorders the list without moving the declaration.
         */
        val analyticsList: List<AnalyticsData> = values().toList().sortedBy { it.order }
    }

}
