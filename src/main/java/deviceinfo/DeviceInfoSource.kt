package deviceinfo

import analytics.listener.EventListener2
import android.content.Context
import device.DiskInfo
import stability.StabilityModule

/**
 * The device state that the stability reports read: the app's context and the data partition's
 * disk space at the time of the call.
 */
internal class DeviceInfoSource(@JvmField val context: Context) {

    fun snapshot(): DiskInfo = StabilityModule.getInstance().getDiskMemoryInfo()

    fun getEventParams(): EventListener2 = snapshot()
}
