package com.lorrafen.consent2.agreement.gdpr.vendorlist

/**
 * Which vendor-list section a [PurposeData] comes from. Screens branch on the ordinal (0 purpose,
 * 1 special purpose, 2 feature), and parcels carry the name, so keep the order and the names.
 */
enum class PurposeType {
    PURPOSE,
    SPECIAL_PURPOSE,
    FEATURE
}
