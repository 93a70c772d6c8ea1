package com.lorrafen.advertising

/**
 * Where an ad screen shows its ad; the ad-safety screen uses the default placement.
 */
enum class AdPlacement {
    DEFAULT
}
