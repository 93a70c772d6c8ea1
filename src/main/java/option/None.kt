package option

import app.broadcast.NoneOption

/**
 * The empty option: an impression result with no ad.
 */
typealias None = NoneOption
