package valvabex

import app.adunit.AdType
import app.info.AdUnitInfo

/**
 * The ad unit kind as [AdTypeEventSource] keeps it for the events' "type": 1 for the primary unit
 * ("main"), 2 for the secondary one ("second").
 */
internal class AdUnitTypeInfo(private val source: AdTypeEventSource) : AdUnitInfo {

    override var type: AdType
        get() = if (source.type == 2) AdType.SECONDARY else AdType.PRIMARY
        set(value) {
            source.type = if (value == AdType.SECONDARY) 2 else 1
        }
}
