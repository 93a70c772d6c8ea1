package banner

import ads.amazon.AdResult
import ads.amazon.AmazonWrapper
import io.reactivex.disposables.Disposable

/** State holder for the latest bid result. */
internal class BidContext(val amazonWrapper: AmazonWrapper) {

  /**
   * Null until a result is stored, e.g. by StateUpdateAction.
   */
  var bidResult: AdResult? = null

  var bidSource: Disposable? = null
}
