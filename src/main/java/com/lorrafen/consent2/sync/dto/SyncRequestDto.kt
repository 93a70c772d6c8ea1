/*
 * Models the payload of a sync request as nested value classes. The top level carries optional
 * easy-consent data, required ads-consent data and four version strings. The ads node in turn
 * holds optional GDPR and CCPA nodes plus agapConsent, region and lat. Every class overrides
 * toString, equals and hashCode by hand over all its constructor fields, so two requests built
 * from the same values compare equal. SyncRequestSerializer turns an instance into JSON.
 */
package com.lorrafen.consent2.sync.dto

internal class SyncRequestDto(
    val consentEasyData: ConsentEasyDto?,
    val consentAdsData: ConsentAdsDto,
    val appVersion: String,
    val buildNumber: String,
    val osVersion: String,
    val moduleVersion: String
) {

    override fun toString(): String = "SyncRequestDto(" +
            "consentEasyData=$consentEasyData, " +
            "consentAdsData=$consentAdsData, " +
            "appVersion=$appVersion, " +
            "buildNumber=$buildNumber, " +
            "osVersion=$osVersion, " +
            "moduleVersion=$moduleVersion)"

    /**
     * Checks fields in declaration order and returns false at the first difference; the nullable
     * consentEasyData compares with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SyncRequestDto -> false
        consentEasyData != other.consentEasyData -> false
        consentAdsData != other.consentAdsData -> false
        appVersion != other.appVersion -> false
        buildNumber != other.buildNumber -> false
        osVersion != other.osVersion -> false
        moduleVersion != other.moduleVersion -> false
        else -> true
    }

    /**
     * Starts from 0 when consentEasyData is null, then folds in each later field with the factor
     * 31. A new field must be added both here and in equals so that equal objects keep hashing
     * alike.
     */
    override fun hashCode(): Int {
        var result = consentEasyData?.hashCode() ?: 0
        result = 31 * result + consentAdsData.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + buildNumber.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + moduleVersion.hashCode()
        return result
    }

    /** Nodes **/

    class ConsentEasyDto(
        val state: Int,
        val date: String
    ) {

        override fun toString(): String = "ConsentEasyDto(" +
                "state=$state, " +
                "date=$date)"

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ConsentEasyDto -> false
            state != other.state -> false
            date != other.date -> false
            else -> true
        }

        /**
         * Uses state directly as the seed because it is already an Int; for example state 1 and a
         * date whose hash is h give 31 * 1 + h.
         */
        override fun hashCode(): Int {
            var result = state
            result = 31 * result + date.hashCode()
            return result
        }
    }

    /**
     * Groups the ads-consent fields. gdprData and ccpaData may each be null independently, and the
     * serializer writes agapConsent only inside the GDPR node.
     */
    class ConsentAdsDto(
        val gdprData: GdprDto?,
        val ccpaData: CcpaDto?,
        val agapConsent: String,
        val region: Int,
        val lat: Int
    ) {

        override fun toString(): String = "ConsentAdsDto(" +
                "gdprData=$gdprData, " +
                "ccpaData=$ccpaData, " +
                "agapConsent=$agapConsent, " +
                "region=$region, " +
                "lat=$lat)"

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ConsentAdsDto -> false
            gdprData != other.gdprData -> false
            ccpaData != other.ccpaData -> false
            agapConsent != other.agapConsent -> false
            region != other.region -> false
            lat != other.lat -> false
            else -> true
        }

        /**
         * A null gdprData or ccpaData each contributes 0 before the 31 multiply, so a node with
         * both null still hashes from agapConsent, region and lat.
         */
        override fun hashCode(): Int {
            var result = gdprData?.hashCode() ?: 0
            result = 31 * result + (ccpaData?.hashCode() ?: 0)
            result = 31 * result + agapConsent.hashCode()
            result = 31 * result + region
            result = 31 * result + lat
            return result
        }

        /** Nodes **/

        class GdprDto(
            val vendorListVersion: Int,
            val language: String,
            val purposeConsents: String,
            val purposeLegitimateInterests: String,
            val vendorConsents: String,
            val vendorLegitimateInterests: String,
            val adsPartnerListData: Map<String, Int>,
            val analyticsPartnerListData: Map<String, Int>?,
            val date: String
        ) {

            override fun toString(): String = "GdprDto(" +
                    "vendorListVersion=$vendorListVersion, " +
                    "language=$language, " +
                    "purposeConsents=$purposeConsents, " +
                    "purposeLegitimateInterests=$purposeLegitimateInterests, " +
                    "vendorConsents=$vendorConsents, " +
                    "vendorLegitimateInterests=$vendorLegitimateInterests, " +
                    "adsPartnerListData=$adsPartnerListData, " +
                    "analyticsPartnerListData=$analyticsPartnerListData, " +
                    "date=$date)"

            /**
             * Maps compare by contents through ==, so partner maps with the same keys and values
             * are equal whatever their iteration order; a null analyticsPartnerListData equals
             * only another null.
             */
            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is GdprDto -> false
                vendorListVersion != other.vendorListVersion -> false
                language != other.language -> false
                purposeConsents != other.purposeConsents -> false
                purposeLegitimateInterests != other.purposeLegitimateInterests -> false
                vendorConsents != other.vendorConsents -> false
                vendorLegitimateInterests != other.vendorLegitimateInterests -> false
                adsPartnerListData != other.adsPartnerListData -> false
                analyticsPartnerListData != other.analyticsPartnerListData -> false
                date != other.date -> false
                else -> true
            }

            /**
             * A map's hashCode is the sum of its entry hashes and so ignores ordering, which
             * matches the content-based equality above; a null analytics map adds 0.
             */
            override fun hashCode(): Int {
                var result = vendorListVersion
                result = 31 * result + language.hashCode()
                result = 31 * result + purposeConsents.hashCode()
                result = 31 * result + purposeLegitimateInterests.hashCode()
                result = 31 * result + vendorConsents.hashCode()
                result = 31 * result + vendorLegitimateInterests.hashCode()
                result = 31 * result + adsPartnerListData.hashCode()
                result = 31 * result + (analyticsPartnerListData?.hashCode() ?: 0)
                result = 31 * result + date.hashCode()
                return result
            }
        }

        /**
         * Carries the do-not-sell flag as an Int rather than a Boolean, along with its date
         * string; the serializer writes the flag under the key state.
         */
        class CcpaDto(
            val isDoNotSellMyDataEnabled: Int,
            val date: String
        ) {

            override fun toString(): String = "CcpaDto(" +
                    "isDoNotSellMyDataEnabled=$isDoNotSellMyDataEnabled, " +
                    "date=$date)"

            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is CcpaDto -> false
                isDoNotSellMyDataEnabled != other.isDoNotSellMyDataEnabled -> false
                date != other.date -> false
                else -> true
            }

            /**
             * For example, flag 1 and a date whose hash is 100 give 31 * 1 + 100 = 131.
             */
            override fun hashCode(): Int {
                var result = isDoNotSellMyDataEnabled
                result = 31 * result + date.hashCode()
                return result
            }
        }
    }
}
