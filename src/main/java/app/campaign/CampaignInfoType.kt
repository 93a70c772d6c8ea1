package app.campaign

/**
 * The campaign's placement code: 1 main (start/interval), 2 rewarded, 3 interstitial; the same
 * codes that MiscUtils.getAdTypeName/getAdTypeKey name.
 */
typealias CampaignInfoType = Int
