package ads.config4

/**
 * Flags like enabled, wait_dalvavel and auto_reuse are Ints; every field may be null.
 */
internal data class BannerConfigDto(
    @fq.c_2("enabled")
    val isEnabled: Int? = null,
    @fq.c_2("placements")
    val placements: Set<String>? = null,
    @fq.c_2("retry_strategy")
    val retryStrategy: List<Long>? = null,
    @fq.c_2("refresh_strategy")
    val refreshStrategy: List<RefreshRateDto>? = null,
    @fq.c_2("wait_dalvavel")
    val shouldWaitDalvaVel: Int? = null,
    @fq.c_2("mediator")
    val mediatorConfig: MediatorConfigDto? = null,
    @fq.c_2("dalvavel")
    val dalvaVelConfig: DalvaVelConfigDto? = null,
    @fq.c_2("thread_count_limit")
    val threadCountLimit: Int? = null,
    @fq.c_2("auto_reuse")
    val autoReuse: Int? = null,
) {
    internal data class MediatorConfigDto(
        @fq.c_2("enabled")
        val isEnabled: Int? = null,
        @fq.c_2("network")
        val network: String? = null,
        @fq.c_2("tmax")
        val timeout: Long? = null,
        @fq.c_2("adaptive")
        val adaptive: Int? = null,
    )

    /**
     * Implements DalvaVelConfig; adaptive and the precache fields are extra and not overridden.
     */
    internal data class DalvaVelConfigDto(
        @fq.c_2("enabled")
        override val isEnabled: Int? = null,
        @fq.c_2("tmax")
        override val auctionTimeoutMillis: Long? = null,
        @fq.c_2("min_price")
        override val minPrice: Double? = null,
        @fq.c_2("price_floor_step")
        override val priceFloorStep: Double? = null,
        @fq.c_2("networks")
        override val networks: Set<String>? = null,
        @fq.c_2("adaptive")
        val adaptive: Int? = null,
        @fq.c_2("precache_time")
        val precacheTimeSeconds: Int? = null,
        @fq.c_2("precache_price_multiplier")
        val precachePriceMultiplier: Double? = null,
        @fq.c_2("pound_count")
        override val poundCount: Int? = null,
        @fq.c_2("pound_thread")
        override val poundThreadCount: Int? = null,
        @fq.c_2("pound_soft_step")
        override val poundSoftStep: Double? = null,
        @fq.c_2("pound_hard_step")
        override val poundHardSteps: List<Double>? = null,
        @fq.c_2("pound_networks")
        override val poundNetworks: Set<String>? = null
    ) : DalvaVelConfig

    /**
     * One refresh step; per-network show times sit beside the default, all in seconds.
     */
    internal data class RefreshRateDto(
        @fq.c_2("time_show")
        val defaultTimeShowSeconds: Long? = null,
        @fq.c_2("time_show_by_network")
        val timeShowByNetworkSeconds: Map<String, Long>? = null,
        @fq.c_2("precache_time")
        val preCacheTimeSeconds: Long? = null,
        @fq.c_2("switch_barrier")
        val switchBarrier: Int? = null,
    )
}
