/*
 * Holds one shared Bundle, created with no entries and not filled here.
 */
package ads.admob

import android.os.Bundle

object EmptyExtras {
  val extras: Bundle = Bundle()
}
