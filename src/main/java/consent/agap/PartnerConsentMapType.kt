package consent.agap

import json.TypeHolder

/**
 * Captures the Map<Int, Boolean> type so Gson can read the stored JSON.
 */
internal class PartnerConsentMapType : TypeHolder<Map<Int, Boolean>>()
