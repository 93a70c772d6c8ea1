/*
 * Names the active transport on API 30 and later. It takes the first match in this order: wifi,
 * mobile, ethernet, bluetooth, then "other" for VPN, Wi-Fi Aware or LoWPAN. It returns "none" when
 * capabilities are null or no listed transport is present.
 */
package app.gzip

import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

internal object NetworkTypeResolver {

    @RequiresApi(Build.VERSION_CODES.R)
    fun transportName(capabilities: NetworkCapabilities?): String {
        var name: String? = when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "wifi"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "mobile"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "ethernet"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true -> "bluetooth"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) == true -> "other"
            else -> null
        }
        name = name ?: "none"
        // Any VPN transport adds "_vpn": Wi-Fi plus VPN gives "wifi_vpn", and VPN alone gives
        // "other_vpn".
        return if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
            "${name}_vpn"
        } else {
            name
        }
    }
}
