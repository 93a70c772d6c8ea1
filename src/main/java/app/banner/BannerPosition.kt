/*
 * Top or bottom placement, each with a label and a horizontally centred gravity.
 */
package app.banner

import android.view.Gravity

enum class BannerPosition(val label: String, val gravity: Int) {
  TOP("top", Gravity.TOP or Gravity.CENTER_HORIZONTAL),
  BOTTOM("bottom", Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
}
