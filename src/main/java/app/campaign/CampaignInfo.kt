package app.campaign

/**
 * Every member but type is nullable, so implementations may leave them unset.
 */
interface CampaignInfo {
    val id: String?
    val type: CampaignInfoType
    val clickUrl: String?
    val appPackageName: String?
    val impressionUrl: String?
}
