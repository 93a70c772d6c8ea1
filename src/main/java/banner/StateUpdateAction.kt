package banner

import ads.amazon.AdResult
import ads.easyads.EasyAdsModule

/** Logs the bid result and stores it in the [BidContext]. */
internal class StateUpdateAction(val owner: BidContext) : (AdResult) -> Unit {
  override fun invoke(result: AdResult) {
    when (result) {
      is AdResult.Success -> {
        EasyAdsModule.d { "Provided bid." }
      }
      is AdResult.Fail -> {
        EasyAdsModule.d { "No bid provided. [${result.adError.message}]" }
      }
    }
    // Stored for both success and failure, replacing any earlier result in owner.
    owner.bidResult = result
  }
}
