/*
 * Catalogs the ad networks the app can meet, with each enum entry pairing a string value with a
 * version label, an optional IAB vendor id, optional consent string resources, a privacy policy
 * link and a consentable flag. Base entries carry their own literals, while their
 * underscore-suffixed variants mostly copy fields from the base entry declared above them.
 * fromValue turns an incoming string into an entry by a case-insensitive match on value. trim maps
 * a variant back to its base by cutting the value at the first underscore and looking up the
 * prefix through fromValue. toString returns value, so an entry prints as that string rather than
 * its constant name.
 */
package com.lorrafen.ads

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.unity3d.player.R

/**
 * List of ad networks.
 *
 * If there's dalvavel or custom version of another SDK, pay attention to [trim] function.
 *
 * @param oldValues optional set of values used before
 * @param iabVendorId IAB vendor id
 * @param titleResId gdpr consent title resource id
 * @param descriptionResId gdpr consent description resource id
 * @param privacyPolicyUrl network's privacy policy link
 * @param isConsentable shows whether it is possible to show separate consent info for the network
 */
@Keep
enum class AdNetwork(
    val value: String,
    val oldValues: Set<String> = emptySet(),
    val version: String,
    val iabVendorId: Int? = null,
    val isIabPartner: Boolean = iabVendorId != null,
    @StringRes val titleResId: Int? = null,
    @StringRes val descriptionResId: Int? = null,
    val privacyPolicyUrl: String,
    val isConsentable: Boolean
) {
    /**
     * isIabPartner is left to its default, so it comes out true here because iabVendorId is set;
     * entries without a vendor id get false.
     */
    AMAZON("amazonhb", version = "9.8.4", iabVendorId = 793, privacyPolicyUrl = "https://aws.amazon.com/privacy/", isConsentable = true),
    /**
     * Fields are read from AMAZON, which works only because AMAZON is declared first; enum entries
     * are built in declaration order, so a variant must stay below the entry it copies from.
     */
    AMAZON_STATIC("amazonhb-static", version = AMAZON.version, iabVendorId = AMAZON.iabVendorId, privacyPolicyUrl = AMAZON.privacyPolicyUrl, isConsentable = false),
    APPLOVIN(
        "applovin",
        version = "11.11.3",
        titleResId = R.string.applovin_consent_title,
        descriptionResId = R.string.applovin_consent_description,
        privacyPolicyUrl = "https://www.applovin.com/privacy",
        isConsentable = true
    ),
    /**
     * No iabVendorId is passed and APPLOVIN has none, so isIabPartner is false, and with no
     * consent resources titleResId and descriptionResId stay null.
     */
    APPLOVIN_MAX("applovinmax", version = APPLOVIN.version, privacyPolicyUrl = APPLOVIN.privacyPolicyUrl, isConsentable = false),
    /**
     * This value is uppercase, yet fromValue still finds it for "applovin_exchange" since matching
     * ignores case; trim cuts it to "APPLOVIN", which matches "applovin" and returns APPLOVIN.
     */
    APPLOVIN_EXCHANGE("APPLOVIN_EXCHANGE", version = APPLOVIN.version, privacyPolicyUrl = APPLOVIN.privacyPolicyUrl, isConsentable = false),
    FACEBOOK(
        "meta",
        version = "6.16.0",
        titleResId = R.string.facebook_consent_title,
        descriptionResId = R.string.facebook_consent_description,
        privacyPolicyUrl = "https://www.facebook.com/about/privacy/",
        isConsentable = true
    ),
    ADMOB(
        "admob",
        version = "22.3.0",
        titleResId = R.string.admob_consent_title,
        descriptionResId = R.string.admob_consent_description,
        privacyPolicyUrl = "https://www.google.com/policies/privacy/",
        isConsentable = true
    ),
    /**
     * ADMOB.iabVendorId is null, so copying it leaves this entry's isIabPartner false, the same as
     * passing nothing.
     */
    ADMOB_DALVAVEL("admob_dalvavel", version = ADMOB.version, iabVendorId = ADMOB.iabVendorId, privacyPolicyUrl = ADMOB.privacyPolicyUrl, isConsentable = false),
    ADMOB_NATIVE("admob_native", version = ADMOB.version, iabVendorId = ADMOB.iabVendorId, privacyPolicyUrl = ADMOB.privacyPolicyUrl, isConsentable = false),
    ADMOB_NATIVE_DALVAVEL("admob_native_dalvavel", version = ADMOB.version, iabVendorId = ADMOB.iabVendorId, privacyPolicyUrl = ADMOB.privacyPolicyUrl, isConsentable = false),
    GOOGLE_AD_MANAGER(
        "google_admanager",
        version = "22.3.0",
        titleResId = R.string.google_ad_manager_consent_title,
        descriptionResId = R.string.google_ad_manager_consent_description,
        privacyPolicyUrl = "https://policies.google.com/privacy",
        isConsentable = true
    ),
    /**
     * The version is a literal rather than GOOGLE_AD_MANAGER.version, so bumping one does not
     * change the other. This is the only dalvavel entry that carries consent title and description
     * resources.
     */
    GOOGLE_AD_MANAGER_DALVAVEL(
        "google_admanager_dalvavel",
        version = "22.3.0",
        titleResId = GOOGLE_AD_MANAGER.titleResId,
        descriptionResId = GOOGLE_AD_MANAGER.descriptionResId,
        privacyPolicyUrl = GOOGLE_AD_MANAGER.privacyPolicyUrl,
        isConsentable = false
    ),
    /**
     * oldValues records the string this network was known by before; fromValue compares only
     * value, so looking up "inneractive" does not land here.
     */
    INNERACTIVE(
        "dt_exchange",
        oldValues = setOf("inneractive"),
        version = "8.2.4",
        iabVendorId = 262,
        privacyPolicyUrl = "https://www.fyber.com/services-privacy-statement/",
        isConsentable = true
    ),
    INNERACTIVE_DALVAVEL(
        "dt_exchange_dalvavel",
        oldValues = setOf("inneractive_dalvavel"),
        version = INNERACTIVE.version,
        iabVendorId = INNERACTIVE.iabVendorId,
        privacyPolicyUrl = INNERACTIVE.privacyPolicyUrl,
        isConsentable = false
    ),
    IRONSOURCE(
        "ironsource",
        version = "7.5.0",
        titleResId = R.string.ironsource_consent_title,
        descriptionResId = R.string.ironsource_consent_description,
        privacyPolicyUrl = "https://developers.ironsrc.com/ironsource-mobile/air/ironsource-mobile-privacy-policy/",
        isConsentable = true
    ),
    /**
     * IRONSOURCE has no vendor id, so the copied iabVendorId is null and isIabPartner is false, as
     * with ADMOB_DALVAVEL.
     */
    IRONSOURCE_DALVAVEL(
        "ironsource_dalvavel",
        version = IRONSOURCE.version,
        iabVendorId = IRONSOURCE.iabVendorId,
        privacyPolicyUrl = IRONSOURCE.privacyPolicyUrl,
        isConsentable = false
    ),
    SMAATO("smaato", version = "22.4.0", iabVendorId = 82, privacyPolicyUrl = "https://www.smaato.com/privacy/", isConsentable = true),
    SMAATO_DALVAVEL("smaato_dalvavel", version = SMAATO.version, iabVendorId = SMAATO.iabVendorId, privacyPolicyUrl = SMAATO.privacyPolicyUrl, isConsentable = false),
    /**
     * The version repeats SMAATO's as a literal instead of referencing it. No iabVendorId is
     * copied, so isIabPartner is false here, while SMAATO_DALVAVEL's is true.
     */
    SMAATO_CUSTOM("smaato_custom", version = "22.4.0", privacyPolicyUrl = SMAATO.privacyPolicyUrl, isConsentable = false),
    UNITY(
        "unityads",
        version = "4.8.0",
        titleResId = R.string.unity_consent_title,
        descriptionResId = R.string.unity_consent_description,
        privacyPolicyUrl = "https://unity3d.com/legal/privacy-policy",
        isConsentable = true
    ),
    UNITY_DALVAVEL("unityads_dalvavel", version = UNITY.version, iabVendorId = UNITY.iabVendorId, privacyPolicyUrl = UNITY.privacyPolicyUrl, isConsentable = false),
    PUBNATIVE(
        "verve",
        oldValues = setOf("pubnative"),
        version = "2.19.0",
        iabVendorId = 512,
        privacyPolicyUrl = "https://pubnative.net/privacy-policy/",
        isConsentable = true
    ),
    PUBNATIVE_DALVAVEL(
        "verve_dalvavel",
        oldValues = setOf("pubnative_dalvavel"),
        version = PUBNATIVE.version,
        iabVendorId = PUBNATIVE.iabVendorId,
        privacyPolicyUrl = PUBNATIVE.privacyPolicyUrl,
        isConsentable = false
    ),
    /**
     * Unlike PUBNATIVE_DALVAVEL, no iabVendorId is copied, so this custom variant reports
     * isIabPartner false while the dalvavel one reports true.
     */
    PUBNATIVE_CUSTOM(
        "verve_custom",
        oldValues = setOf("pubnative_custom"),
        version = PUBNATIVE.version,
        privacyPolicyUrl = PUBNATIVE.privacyPolicyUrl,
        isConsentable = false
    ),
    BIDMACHINE(
        "bidmachine",
        version = "2.3.3",
        iabVendorId = 736,
        privacyPolicyUrl = "https://bidmachine.io/privacy-policy/",
        isConsentable = true
    ),
    BIDMACHINE_DALVAVEL("bidmachine_dalvavel", version = BIDMACHINE.version, iabVendorId = BIDMACHINE.iabVendorId, privacyPolicyUrl = BIDMACHINE.privacyPolicyUrl, isConsentable = false),
    INMOBI("inmobi", version = "10.1.4", iabVendorId = 333, privacyPolicyUrl = "https://www.inmobi.com/privacy-policy/", isConsentable = true),
    INMOBI_DALVAVEL("inmobi_dalvavel", version = INMOBI.version, iabVendorId = INMOBI.iabVendorId, privacyPolicyUrl = INMOBI.privacyPolicyUrl, isConsentable = false),
    /**
     * As with PUBNATIVE_CUSTOM, the vendor id is not copied, so isIabPartner is false even though
     * INMOBI's is true.
     */
    INMOBI_CUSTOM("inmobi_custom", version = INMOBI.version, privacyPolicyUrl = INMOBI.privacyPolicyUrl, isConsentable = false),
    VUNGLE(
        "liftoff",
        oldValues = setOf("vungle"),
        version = "6.12.1",
        titleResId = R.string.vungle_consent_title,
        descriptionResId = R.string.vungle_consent_description,
        privacyPolicyUrl = "https://vungle.com/privacy/",
        isConsentable = true
    ),
    VUNGLE_CUSTOM(
        "liftoff_custom",
        oldValues = setOf("vungle_custom"),
        version = VUNGLE.version,
        privacyPolicyUrl = VUNGLE.privacyPolicyUrl,
        isConsentable = false
    ),
    OGURY("ogury", version = "5.6.0", iabVendorId = 31, privacyPolicyUrl = "https://ogury.com/privacy-policy/", isConsentable = true),
    /**
     * This custom variant does copy OGURY's vendor id, so unlike INMOBI_CUSTOM and
     * PUBNATIVE_CUSTOM it counts as an IAB partner.
     */
    OGURY_CUSTOM("ogury_custom", version = OGURY.version, iabVendorId = OGURY.iabVendorId, privacyPolicyUrl = OGURY.privacyPolicyUrl, isConsentable = false),
    /**
     * Consent title and description resources are set, but isConsentable is false, so having
     * resources does not by itself make an entry consentable.
     */
    TIKTOK(
        "pangle",
        oldValues = setOf("tiktok"),
        version = "5.3.0.4",
        titleResId = R.string.tiktok_consent_title,
        descriptionResId = R.string.tiktok_consent_description,
        privacyPolicyUrl = "https://www.pangleglobal.com/privacy",
        isConsentable = false
    ),
    TIKTOK_CUSTOM(
        "pangle_custom",
        oldValues = setOf("tiktok_custom"),
        version = TIKTOK.version,
        privacyPolicyUrl = TIKTOK.privacyPolicyUrl,
        isConsentable = false
    ),
    MINTEGRAL(
        "mintegral",
        version = "16.5.11",
        titleResId = R.string.mintegral_consent_title,
        descriptionResId = R.string.mintegral_consent_description,
        privacyPolicyUrl = "https://www.mintegral.com/en/privacy/",
        isConsentable = true
    ),
    MOBILEFUSE(
        "mobilefuse",
        version = "1.6.2",
        iabVendorId = 909,
        privacyPolicyUrl = "https://mobilefuse.com/privacy-policy",
        isConsentable = true
    ),

    /**
     * The value has no underscore, so trim returns this entry unchanged; the same holds for DEBUG
     * below.
     */
    LANVITEC(
        "lanvitec",
        version = "4.17.0",
        privacyPolicyUrl = "https://publisher.example/privacy",
        isConsentable = false
    ),
    DEBUG(
        "debug",
        version = "4.17.0",
        privacyPolicyUrl = "https://publisher.example/privacy",
        isConsentable = false
    ),

    /**
     * fromValue falls back to this entry for any string that matches no value, and trim yields it
     * when a prefix matches nothing; its own value has no underscore, so trim keeps it as is.
     */
    UNKNOWN("unknown", version = "unknown", privacyPolicyUrl = "https://publisher.example/privacy#appendix_a", isConsentable = false),
    ;

    /**
     * Kotlin's generated valueOf still matches on the constant name, for example "AMAZON", not on
     * this string, so a stored value string has to be parsed through fromValue.
     */
    override fun toString(): String {
        return value
    }

    /**
     * Trims ad network variation to base one.
     */
    fun trim(): AdNetwork {
        // Only the part before the first underscore is kept. For example, "admob_native_dalvavel"
        // gives "admob", which resolves to ADMOB, and "verve_custom" resolves to PUBNATIVE. A
        // prefix that matches no entry's value yields UNKNOWN.
        return if (value.contains(DELIMITER)) {
            // substringBefore with a Char returns everything before its first occurrence; the
            // contains check guarantees there is one, so the prefix is always shorter than value.
            fromValue(value.substringBefore(DELIMITER))
        } else {
            // A value without an underscore is treated as already being a base, so trim leaves
            // base entries alone: ADMOB.trim() is ADMOB.
            this
        }
    }

    companion object {

        /**
         * This is a Char rather than a String, and trim uses it both for the contains test and for
         * substringBefore.
         */
        private const val DELIMITER = '_'

        /**
         * Version of the list.
         */
        @Keep
        const val VERSION: Int = 13

        /**
         * Finds ad network by its value, ignoring case.
         * Will return [UNKNOWN] if there's no such network in the list.
         */
        fun fromValue(value: String): AdNetwork {
            // values() builds a fresh array on each call, and find scans it in declaration order,
            // returning the first entry whose value equals the input ignoring case; every value
            // here is distinct, so at most one matches. oldValues are not consulted, and an empty
            // or unmatched string gives UNKNOWN.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
