package ads.mediation

abstract class AbstractAdapterHost<AdapterT : Adapter<*, *>>(val adapterSet: AdapterSet<AdapterT>) :
    AdapterHost {

    /**
     * Read on every access, so it follows the current state rather than a cached value.
     */
    override val isReady: Boolean
        get() = state.isEnabled

    /**
     * The adapters of adapterSet, each asked for a bid in every auction this host creates.
     */
    val adapters: Set<AdapterT>
        get() = adapterSet.adapters
}
