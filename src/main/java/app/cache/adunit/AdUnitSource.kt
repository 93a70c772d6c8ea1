/*
 * Gives the ad unit to use now, or null when there is none.
 */
package app.cache.adunit

import app.adunit.TypedAdUnit

interface AdUnitSource {
    fun adUnit(): TypedAdUnit?
}
