/*
 * Abstracts a host that places banner views at a top or bottom position and supplies their
 * Context.
 */
package app.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import banner.MaxBannerView

interface BannerContainer {

  val position: BannerPosition

  val context: Context

  fun addContent(view: ViewGroup)

  fun removeContent(view: MaxBannerView)

  fun addContentWithParams(view: ViewGroup, params: FrameLayout.LayoutParams)
}
