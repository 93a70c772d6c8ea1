/*
 * Singleton ExpandableItem built with 0, so every reference shares one stateless instance.
 */
package adpreferences

import consent.adprefs.cache.ExpandableItem

public object AdPrefsHeaderType : ExpandableItem(0)
