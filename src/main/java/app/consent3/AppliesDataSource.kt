/*
 * Fetches applies data for an app id, sending the privacy version and style currently stored.
 */
package app.consent3

import io.reactivex.Single

interface AppliesDataSource {
    fun fetchAppliesData(easyAppId: String, privacyVersion: Int, privacyStyle: EasyPrivacyStyle):
            Single<AppliesData>
}
