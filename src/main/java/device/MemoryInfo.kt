package device

import android.app.ActivityManager
import android.content.Context


/**
 * Extension for getting ram info from memory
 * @return RamInfo is related to memory
 */
internal fun Context.getRamInfo(): RamInfo {
    // getMemoryInfo fills this object in place, so it must exist before the call.
    val memoryInfo = ActivityManager.MemoryInfo()
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
    return RamInfo(
        memoryInfo.availMem,
        memoryInfo.totalMem,
        memoryInfo.threshold,
        memoryInfo.lowMemory
    )
}
