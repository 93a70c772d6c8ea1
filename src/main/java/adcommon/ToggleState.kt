package adcommon

import app.retry.AdToggleImpl

/**
 * The ad toggle, under the name the ads wiring gives it.
 */
typealias ToggleState = AdToggleImpl
