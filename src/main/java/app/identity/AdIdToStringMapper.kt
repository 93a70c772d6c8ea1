/*
 * Turns advertising id info into its id string, or "unknown" when the id is missing.
 */
package app.identity

import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal val AdIdToStringMapper: (AdvertisingIdClient.Info) -> String = { safeInfo: AdvertisingIdClient.Info ->
    safeInfo.id ?: "unknown"
}
