package app.campaign

/**
 * Every member is set; type is the placement code (CampaignInfoType).
 */
interface CampaignInfo {
    val id: String
    val type: CampaignInfoType
    val clickUrl: String
    val appPackageName: String
    val impressionUrl: String
}
