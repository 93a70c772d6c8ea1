/*
 * Gson type token for a String-to-Boolean map, used by the boolPartnerConsent preference.
 */
package app.consent.gdpr

import com.google.gson.reflect.TypeToken

class BoolPartnerConsentType : TypeToken<Map<String, Boolean>>()
