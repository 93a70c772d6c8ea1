package analytics.enrich

import android.os.Bundle

/**
 * The device's ids and the facts about device and app that do not change while it runs.
 */
internal interface DeviceInfoProvider {

    /** The advertising id, or null while none is known. */
    fun getAdid(): String?

    fun getStaticInfo(): Bundle
}
