package app.crash

import device.DiskInfo
import device.RamInfo

/**
 * Both fields are private, yet they still count in equals, hashCode and toString.
 */
data class CrashMemoryData(
    private val ramInfo: RamInfo,
    private val diskInfo: DiskInfo
)
