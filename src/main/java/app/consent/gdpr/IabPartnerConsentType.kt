package app.consent.gdpr

import reflection.TypeReference

/**
 * Same map type as BoolPartnerConsentType, but the map itself may be null.
 */
class IabPartnerConsentType : TypeReference<Map<String?, Boolean?>?>()
