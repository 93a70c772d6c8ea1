package app.consent.gdpr

import reflection.TypeReference

/**
 * Keeps the nullable Map type for Gson, which cannot read generic types from a plain class.
 */
class BoolPartnerConsentType : TypeReference<Map<String?, Boolean?>>()
