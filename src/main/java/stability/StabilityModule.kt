package stability

import android.os.Environment
import android.os.StatFs
import device.DiskInfo

/**
 * The stability module: device state that the stability reports and the game read.
 */
class StabilityModule private constructor() {

    /**
     * Free and total bytes of the data partition (/data), read now.
     */
    internal fun getDiskMemoryInfo(): DiskInfo {
        val stat = StatFs(Environment.getDataDirectory().path)
        return DiskInfo(stat.availableBytes, stat.totalBytes)
    }

    companion object {
        private val instance = StabilityModule()

        @JvmStatic
        fun getInstance(): StabilityModule = instance
    }
}
