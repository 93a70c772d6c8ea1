/*
 * Holds one shared Bundle of AdMob network extras and adds it to an AdRequest builder only when it
 * has entries.
 */
package ads.admob

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdMobExtras {
  @JvmField
  val extras: Bundle = Bundle()

  fun applyExtras(builder: AdRequest.Builder) {
    if (!extras.isEmpty) {
      builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
    }
  }
}
