package app.crash

import device.DiskInfo
import device.RamInfo

/**
 * Memory state saved at a crash; CrashMemoryDataAdapter stores both fields and the crash report sends them.
 */
data class CrashMemoryData(
    val ramInfo: RamInfo,
    val diskInfo: DiskInfo
)
