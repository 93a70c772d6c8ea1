/*
 * Singleton ExpandableItem built with 7, so every reference shares one instance.
 */
package adpreferences

import consent.adprefs.cache.ExpandableItem

public object AdPrefsFooterType : ExpandableItem(7)
