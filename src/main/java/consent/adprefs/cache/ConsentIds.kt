/*
 * Closed set of three singleton markers for kinds of consent ID set.
 */
package consent.adprefs.cache

sealed class ConsentIds {
    internal object RequiredPurposeIds : ConsentIds()
    internal object LegIntPurposeIds : ConsentIds()
    internal object RequiredVendorIds : ConsentIds()
}
