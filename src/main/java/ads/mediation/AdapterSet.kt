/*
 * Declares a source for a set of adapters of one type.
 */
package ads.mediation

interface AdapterSet<AdapterT : Adapter<*, *>> {
    val adapters: Set<AdapterT>
}
