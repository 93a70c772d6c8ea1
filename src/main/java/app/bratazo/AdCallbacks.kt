package app.bratazo

import app.campaign.CampaignInfo

internal interface AdCallbacks : Ad2 {

    /** Callback to creative to notify of an impression. */
    fun onShown()

    /** Callback to creative to notify of an action. */
    fun onClicked()

    /** Callback to creative to notify on being closed. */
    fun onClosed()

    /** Callback to creative to notify on being rewarded. */
    fun onReward()

    /**
     * Campaign data backing this ad; BaseLanviTecAd takes creativeId from its id.
     */
    val creative: CampaignInfo

    /**
     * How the screen may be closed: 1 lets the page, the back key and the close button close it at
     * once; any other value only once the page has failed to load.
     */
    fun closeType(): Int
}
