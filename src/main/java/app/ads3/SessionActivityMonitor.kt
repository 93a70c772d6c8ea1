package app.ads3

import app.lanvitec.AutoCloseManager

/**
 * Closes the cross-promo screen when the session asks, under the name the ads wiring gives it.
 */
internal typealias SessionActivityMonitor = AutoCloseManager
