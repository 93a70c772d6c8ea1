/*
 * Gson type token that keeps the Map<Int, Boolean> generic type at runtime.
 */
package consent.agap

import com.google.gson.reflect.TypeToken

internal class PartnerConsentMapType : TypeToken<Map<Int, Boolean>>()
