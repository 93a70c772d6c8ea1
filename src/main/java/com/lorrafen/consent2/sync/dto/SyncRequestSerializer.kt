/*
 * Converts a SyncRequestDto into a Gson JSON tree with snake_case keys. It builds the nested
 * consent_easy and consent_ads objects first, then adds the four version properties at the top
 * level. A null request yields an empty object. Optional nodes are handled in two ways:
 * consent_easy, gdpr and ccpa are always added and hold JSON null when their data is null, while
 * analytics is left out entirely when its map is null.
 */
package com.lorrafen.consent2.sync.dto

import androidx.annotation.Keep

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

@Keep
internal class SyncRequestSerializer : JsonSerializer<SyncRequestDto> {
    override fun serialize(
        src: SyncRequestDto?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = when (src) {
        null -> JsonObject()
        else -> JsonObject().apply {
            // The let returns null when consentEasyData is null, and add stores that as JSON null,
            // so the consent_easy key is present either way.
            add(
                "consent_easy",
                src.consentEasyData?.let {
                    JsonObject().apply {
                        addProperty(
                            "state",
                            it.state
                        )
                        addProperty(
                            "date",
                            it.date
                        )
                    }
                }
            )
            add(
                "consent_ads",
                JsonObject().apply {
                    add(
                        "gdpr",
                        src.consentAdsData.gdprData?.let { gdpr ->
                            JsonObject().apply {
                                // The consent strings are written as given; vendor_list_version
                                // stays numeric, and language is written under the key
                                // consent_language.
                                addProperty(
                                    "vendor_list_version",
                                    gdpr.vendorListVersion
                                )
                                addProperty(
                                    "consent_language",
                                    gdpr.language
                                )
                                addProperty(
                                    "purpose_consents",
                                    gdpr.purposeConsents
                                )
                                addProperty(
                                    "purpose_legitimate_interests",
                                    gdpr.purposeLegitimateInterests
                                )
                                addProperty(
                                    "vendor_consents",
                                    gdpr.vendorConsents
                                )
                                addProperty(
                                    "vendor_legitimate_interests",
                                    gdpr.vendorLegitimateInterests
                                )
                                addProperty(
                                    "date",
                                    gdpr.date
                                )
                                // Partner keys become properties of a bool object with their Int
                                // values, so {"a":1} turns into "bool":{"a":1}. An empty
                                // adsPartnerListData still produces an empty bool object.
                                add(
                                    "bool",
                                    JsonObject().apply {
                                        gdpr.adsPartnerListData.forEach { (key, value) ->
                                            addProperty(
                                                key,
                                                value
                                            )
                                        }
                                    }
                                )
                                // Unlike bool, the analytics object is skipped when the map is
                                // null, so receivers see no analytics key at all; an empty map
                                // still writes an empty object.
                                gdpr.analyticsPartnerListData?.let { ap ->
                                    add(
                                        "analytics",
                                        JsonObject().apply {
                                            ap.forEach { (key, value) ->
                                                addProperty(
                                                    key,
                                                    value
                                                )
                                            }
                                        }
                                    )
                                }
                                // agapConsent is written inside the gdpr object, so it appears in
                                // the output only when gdprData is non-null, even though the field
                                // itself is not nullable.
                                addProperty(
                                    "agap",
                                    src.consentAdsData.agapConsent
                                )
                            }
                        }
                    )
                    add(
                        "ccpa",
                        src.consentAdsData.ccpaData?.let {
                            JsonObject().apply {
                                // isDoNotSellMyDataEnabled is emitted as a number under the
                                // shorter key state.
                                addProperty(
                                    "state",
                                    it.isDoNotSellMyDataEnabled
                                )
                                addProperty(
                                    "date",
                                    it.date
                                )
                            }
                        }
                    )
                    // region and lat are required Ints and always appear, under the keys applies
                    // and limit_ad_tracking respectively.
                    addProperty(
                        "applies",
                        src.consentAdsData.region
                    )
                    addProperty(
                        "limit_ad_tracking",
                        src.consentAdsData.lat
                    )
                }
            )
            // The version strings go at the top level after both consent objects; Gson's
            // JsonObject keeps its keys in insertion order, so the JSON key order follows this
            // call order.
            addProperty(
                "app_version",
                src.appVersion
            )
            addProperty(
                "build_number",
                src.buildNumber
            )
            addProperty(
                "os_version",
                src.osVersion
            )
            addProperty(
                "ads_module_version",
                src.moduleVersion
            )
        }
    }
}
