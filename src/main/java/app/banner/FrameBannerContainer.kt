/*
 * Builds a child FrameLayout inside the given container at construction: full width, the given
 * height, the position's gravity, and inset by offset from its own edge. Banner views are added to
 * that child as GONE, so callers must show them; hide, showLayout and removeLayout act on the
 * child as a whole.
 */
package app.banner

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import app.banner.BannerPosition.BOTTOM
import app.banner.BannerPosition.TOP
import banner.MaxBannerView

class FrameBannerContainer(
  val container: FrameLayout,
  val height: Int,
  val offset: Int,
  override val position: BannerPosition
) : BannerContainer {

  private val layout: FrameLayout = FrameLayout(container.context)

  init {
    layout.layoutParams = FrameLayout.LayoutParams(
      MATCH_PARENT, height, position.gravity
    ).apply {
      // Only the edge the banner sits on gets the offset: TOP with offset 24 gives margins top 24,
      // bottom 0; BOTTOM with 24 gives top 0, bottom 24.
      setMargins(
        0,
        if (position == TOP) offset else 0,
        0,
        if (position == BOTTOM) offset else 0
      )
    }
    container.addView(layout)
  }

  override val context: Context get() = container.context

  override fun addContent(view: ViewGroup) {
    view.visibility = GONE
    layout.addView(view, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, position.gravity))
  }

  override fun removeContent(view: MaxBannerView) {
    layout.removeView(view)
  }

  override fun addContentWithParams(view: ViewGroup, params: FrameLayout.LayoutParams) {
    view.visibility = GONE
    layout.addView(view, params)
  }

  fun removeLayout() {
    container.removeView(layout)
  }

  fun hide() {
    layout.visibility = GONE
  }

  fun showLayout() {
    layout.visibility = VISIBLE
  }
}
