package dalvavel

import app.banner.BannerAd
import app.banner.FrameBannerContainer
import ads.mediation.Adapter

/**
 * [DalvaVelListener] is a facade implemented by different 3rd party listeners.
 */
interface DalvaVelListener : Adapter<BannerDalvaVelParams, BannerAd> {
    /**
     * Sets up the given listener.
     */
    fun setListener(listener: FrameBannerContainer)

    /**
     * Unregisters the previously set [FrameBannerContainer].
     */
    fun unregister()
}
