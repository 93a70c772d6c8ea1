package app.info

import app.adunit.AdType

/**
 * The kind of ad unit in use; AdUnitSourceImpl sets it each time a new unit is chosen.
 */
interface AdUnitInfo {
    var type: AdType
}
