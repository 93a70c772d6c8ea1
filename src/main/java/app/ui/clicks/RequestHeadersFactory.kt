/*
 * Builds the request header map for the privacy page from the instance ID and advertising info,
 * reading the app ID, region, privacy version and OS version through the view model. It is passed
 * as the zip function in the view model's init. Headers are added in one batch, then the CCPA
 * header is added only for the US_CA region.
 */
package app.ui.clicks

import app.consent3.Region
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale

internal class RequestHeadersFactory(
    private val viewModel: PrivacySettingsViewModel
) : Function2<String, AdvertisingIdClient.Info, Map<String, String>> {

    override fun invoke(instanceId: String, adInfo: AdvertisingIdClient.Info): Map<String, String> {
        val headers = mutableMapOf<String,String>()
        headers += listOf(
            "Accept-Language" to Locale.getDefault().toLanguageTag(),
            "X-Easy-Installation-Id" to instanceId,
            "X-Easy-Advertising-Id" to adInfo.id,
            "X-Easy-EAID" to viewModel.identification.getAppId(),
            "X-Easy-EUID" to viewModel.identification.getEuid(),
            "X-Easy-Applies" to viewModel.appliesProvider.region.code.toString(),
            "X-Easy-LAT" to if (adInfo.isLimitAdTrackingEnabled) "1" else "0",
            "X-Easy-Restart-Deeplink" to "appvendor://launch_" + viewModel.resourceProvider.getPackageName(),
            "X-Easy-Module-Ver" to "4.17.2",
            "X-Easy-E-Privacy" to viewModel.appliesProvider.easyPrivacyVersion.toString(),
            "X-Easy-OS-Ver" to viewModel.deviceInfo.osVersion
        )
        if (viewModel.appliesProvider.region == Region.US_CA) {
            // "1" when the stored CCPA state is rejected, otherwise "0".
            headers += "X-Easy-CCPA-DNSO" to if(viewModel.consentManager.ccpaRepository.getState().rejected) "1" else "0"
        }
        return headers
    }

}
