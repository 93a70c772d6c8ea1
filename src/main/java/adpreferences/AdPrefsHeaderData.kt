/*
 * Data-class ExpandableItem built with 1, holding a mutable, nullable selection flag.
 */
package adpreferences

import consent.adprefs.cache.ExpandableItem

public data class AdPrefsHeaderData(
    var isSelected: Boolean? = null
) : ExpandableItem(1)
