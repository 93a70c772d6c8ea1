package com.lorrafen.advertising.safety.ad

/**
 * An ad that the ad-safety screen (EasyAdActivity) shows; the screen holds none until one is
 * handed to it.
 */
interface Ad
