/*
 * Base list item whose id defaults to viewType unless a subclass overrides it.
 */
package consent.adprefs.cache

abstract class ExpandableItem(
    val viewType: Int
){
    open val id: Int = viewType
}
