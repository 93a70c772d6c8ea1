/*
 * Sealed result of a campaign operation: Success carries the campaign info, and Failure carries a
 * reason string.
 */
package campaign.result

import app.campaign.CampaignInfo

sealed class CampaignResult<T : CampaignInfo> {

    data class Success<T : CampaignInfo>(val campaignInfo: T) : CampaignResult<T>() {
        override fun toString(): String = "Success(campaignInfo=$campaignInfo)"
    }

    /**
     * A plain class, so two Failures are equal only if they are the same instance.
     */
    class Failure<T : CampaignInfo>(val reason: String) : CampaignResult<T>()
}
