package connectionobserver

import ads.web.AdsRequestManager

/**
 * The ads request runner, under the name the ads wiring gives it.
 */
typealias ConnectionStateObserver = AdsRequestManager
