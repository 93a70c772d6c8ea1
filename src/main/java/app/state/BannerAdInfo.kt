package app.state

import valvabex.AdEventInfo

/**
 * The banner controller's state element: the load events of its cycles.
 */
typealias BannerAdInfo = AdEventInfo
