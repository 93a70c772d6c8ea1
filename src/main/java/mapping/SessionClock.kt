package mapping

import app.campaign.CampaignInfoType
import app.campaign.PlayableCampaignInfo
import app.campaign.PlayableCampaignInfoImpl
import meltezo.PlayableCampaignDto

/**
 * Turns a playable campaign DTO into the playable campaign of the given placement type; missing
 * strings become "", missing lists and params empty, and null param values are left out.
 */
internal class SessionClock {

    fun convert(dto: PlayableCampaignDto, type: CampaignInfoType): PlayableCampaignInfo =
        PlayableCampaignInfoImpl(
            id = dto.promoId.orEmpty(),
            appPackageName = dto.appPackageName.orEmpty(),
            clickUrl = dto.clickUrl.orEmpty(),
            impressionUrl = dto.impressionUrl.orEmpty(),
            type = type,
            campaignUrl = dto.campaignUrl.orEmpty(),
            templateParams = dto.templateParams.orEmpty().filterValues { it != null }.mapValues { it.value!! },
            commonCacheUrls = dto.resources?.commonCacheUrls.orEmpty(),
            landscapeCacheUrls = dto.resources?.landscapeCacheUrls.orEmpty(),
            portraitCacheUrls = dto.resources?.portraitCacheUrls.orEmpty(),
        )
}
