/*
 * Contract for a banner's integer state, resume/pause/destroy, loading and height measurement.
 */
package app.banner

interface BannerLifecycle {
  val state: Int

  fun resume()
  fun pause()
  fun destroy()
  fun load(bannerId: String, position: BannerPosition, offset: Int)
  fun getBannerHeight(maxWidth: Int): Int
}
