/*
 * Wraps a DTB banner listener by passing it to AdListenerWrapper. It also exposes that listener
 * and a slot id that can be changed, through the DTB listener accessors.
 */
package ads.listener

import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdListener

class BannerAdListenerWrapper(
    private var slotId: String,
    private val listener: DTBAdBannerListener,
) : AdListenerWrapper(listener), DTBAdBannerListener {

    override fun getSlotId(): String = slotId

    override fun getListener(): DTBAdListener = listener

    override fun setSlotId(slotId: String) {
        this.slotId = slotId
    }

}
