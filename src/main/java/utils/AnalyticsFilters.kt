package utils

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData

/** The analytics partners that ask for consent to some purpose. */
fun List<AnalyticsData>.filterWithPurposes(): List<AnalyticsData> = filter { it.purposes.isNotEmpty() }

/** The analytics partners that claim legitimate interest for some purpose. */
fun List<AnalyticsData>.filterWithLegIntPurposes(): List<AnalyticsData> = filter { it.legIntPurposes.isNotEmpty() }
