/*
 * Holds one snapshot of per-provider consent as two maps, one for purpose consent and one for
 * legitimate-interest consent. Equality and hashing use only these maps. consents merges them into
 * a single granted flag per provider. The companion provides three preset states built from the
 * sorted provider list.
 */
package com.lorrafen.consent2.agreement.gdpr.analyticslist

import utils.filterWithLegIntPurposes
import utils.filterWithPurposes

class AnalyticsListStateInfo(
    val purposesConsent: Map<AnalyticsData, Boolean>,
    val legIntConsent: Map<AnalyticsData, Boolean>
) {

    /**
     * A provider without legitimate-interest purposes takes its purpose flag, or false if it has
     * no entry. ETS is granted when either map holds true, for example purpose false and
     * legitimate-interest true.
     */
    val consents: Map<AnalyticsData, Boolean> = AnalyticsData.values().associateWith {
        if (it.legIntPurposes.isEmpty()) {
            purposesConsent[it]
        } else {
            legIntConsent[it] == true || purposesConsent[it] == true
        } ?: false
    }

    override fun toString(): String {
        return "AnalyticsListStateInfo(purposesConsent=$purposesConsent, legIntConsent=$legIntConsent)"
    }

    /**
     * consents is left out because it is derived from the two compared maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsListStateInfo) return false

        if (purposesConsent != other.purposesConsent) return false
        if (legIntConsent != other.legIntConsent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = purposesConsent.hashCode()
        result = 31 * result + legIntConsent.hashCode()
        return result
    }

    companion object {

        /**
         * legIntOnly sets every purpose entry to false and every legitimate-interest entry to
         * true.
         */
        val legIntOnly = AnalyticsListStateInfo(
            AnalyticsData.analyticsList.filterWithPurposes().associateWith { false },
            AnalyticsData.analyticsList.filterWithLegIntPurposes().associateWith { true }
        )

        val allDenied = AnalyticsListStateInfo(
            AnalyticsData.analyticsList.filterWithPurposes().associateWith { false },
            AnalyticsData.analyticsList.filterWithLegIntPurposes().associateWith { false }
        )

        val allGranted = AnalyticsListStateInfo(
            AnalyticsData.analyticsList.filterWithPurposes().associateWith { true },
            AnalyticsData.analyticsList.filterWithLegIntPurposes().associateWith { true }
        )

    }

}
