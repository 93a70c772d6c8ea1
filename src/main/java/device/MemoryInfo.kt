package device

import android.app.ActivityManager
import android.content.Context

import utils.getActivityManager

/**
 * Extension for getting ram info from memory
 * @return RamInfo is related to memory
 */
internal fun Context.getRamInfo(): RamInfo {
    // getMemoryInfo fills this object in place, so it must exist before the call.
    val memoryInfo = ActivityManager.MemoryInfo()
    getActivityManager().getMemoryInfo(memoryInfo)
    return RamInfo(
        memoryInfo.availMem,
        memoryInfo.totalMem,
        memoryInfo.threshold,
        memoryInfo.lowMemory
    )
}
