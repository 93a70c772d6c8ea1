package banner

import android.annotation.SuppressLint
import android.app.Activity
import app.adunit.TypedAdUnit
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import java.util.concurrent.atomic.AtomicBoolean

/** Just a classy MaxAdView to make code easier to deal with. */
@SuppressLint("ViewConstructor")
class MaxBannerView(val adUnit: TypedAdUnit, adFormat: MaxAdFormat, activity: Activity) :
    MaxAdView(adUnit.adUnitId, adFormat, activity) {
  /** Whether this view is currently in use. */
  val claimed = AtomicBoolean(false)
}
