package app.ads.max

/**
 * Model with MAX Mediation config.
 */
internal data class MaxMediatorConfigImpl(

    override val isEnabled: Boolean,

    override val adUnitId: String,

    override val extraParams: Map<String, String>
) : MediatorConfig
