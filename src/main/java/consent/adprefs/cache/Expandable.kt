/*
 * Exposes the expanded flag that ExpandableViewHolder.bind reads and animates.
 */
package consent.adprefs.cache

interface Expandable {
    var isExpanded: Boolean
}
