/*
 * Passes a campaign while its recorded impressions stay below its count. Only
 * StartIntervalCampaignInfo campaigns are checked; every other type passes.
 */
package lanvitec.campaign.filter

import app.campaign.CampaignInfo
import app.campaign.StartIntervalCampaignInfo
import lanvitec.storage.ImpressionStorage
import lanvitec.storage.ImpressionStorageImpl

/**
 * Проверка на выполнение лимита показов
 */
internal class ImpressionLimitFilter(
    impressionStorage: ImpressionStorageImpl
) : CampaignFilter {

    private val impressionStorage: ImpressionStorage = impressionStorage

    override fun accepts(campaign: CampaignInfo): Boolean {
        return if (campaign is StartIntervalCampaignInfo) {
            // The comparison is strict: with a count of 3, impressions 0 to 2 pass, and the third
            // recorded impression makes the campaign fail.
            impressionStorage.getImpressions(campaign.id) < campaign.count
        } else {
            true
        }
    }

}
