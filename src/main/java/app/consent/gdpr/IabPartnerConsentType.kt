/*
 * Gson type token for a String-to-Boolean map, used by the iabPartnerConsent preference.
 */
package app.consent.gdpr

import com.google.gson.reflect.TypeToken

class IabPartnerConsentType : TypeToken<Map<String, Boolean>>()
