package app.consent3

import sv.t_2

/**
 * ConsentManager passes its app id and its currently stored privacy version and style.
 */
interface AppliesDataSource {
    fun fetchAppliesData(easyAppId: String, privacyVersion: Int, privacyStyle: EasyPrivacyStyle):
            t_2<AppliesData>
}
