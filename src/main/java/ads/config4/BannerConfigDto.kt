/*
 * Gson data model for the banner section of the ads config: placement names, retry and refresh
 * strategies, a thread count limit and nested mediator and dalvavel settings. The nested classes
 * map the mediator and dalvavel objects and the entries of the refresh_strategy list. Property
 * names differ from the JSON keys through @SerializedName, so a property can be renamed without
 * changing parsing, while editing a key string changes which JSON field it reads.
 * DalvaVelConfigDto also serves as a DalvaVelConfig, so its overridden properties must keep
 * matching that interface.
 */
package ads.config4
import com.google.gson.annotations.SerializedName

/**
 * Flags like enabled, wait_dalvavel and auto_reuse are Ints; every field may be null.
 */
data class BannerConfigDto(
    @SerializedName("enabled")
    val isEnabled: Int? = null,
    @SerializedName("placements")
    val placements: Set<String>? = null,
    @SerializedName("retry_strategy")
    val retryStrategy: List<Long>? = null,
    @SerializedName("refresh_strategy")
    val refreshStrategy: List<RefreshRateDto>? = null,
    @SerializedName("wait_dalvavel")
    val shouldWaitDalvaVel: Int? = null,
    @SerializedName("mediator")
    val mediatorConfig: MediatorConfigDto? = null,
    @SerializedName("dalvavel")
    val dalvaVelConfig: DalvaVelConfigDto? = null,
    @SerializedName("thread_count_limit")
    val threadCountLimit: Int? = null,
    @SerializedName("auto_reuse")
    val autoReuse: Int? = null,
) {
    /**
     * Settings read from the mediator object; tmax is read into timeout as a Long, and enabled and
     * adaptive are Int flags. Unlike DalvaVelConfigDto, it implements no interface.
     */
    data class MediatorConfigDto(
        @SerializedName("enabled")
        val isEnabled: Int? = null,
        @SerializedName("network")
        val network: String? = null,
        @SerializedName("tmax")
        val timeout: Long? = null,
        @SerializedName("adaptive")
        val adaptive: Int? = null,
    )

    /**
     * Implements DalvaVelConfig; adaptive and the precache fields are extra and not overridden.
     */
    data class DalvaVelConfigDto(
        @SerializedName("enabled")
        override val isEnabled: Int? = null,
        @SerializedName("tmax")
        override val auctionTimeoutMillis: Long? = null,
        @SerializedName("min_price")
        override val minPrice: Double? = null,
        @SerializedName("price_floor_step")
        override val priceFloorStep: Double? = null,
        @SerializedName("networks")
        override val networks: Set<String>? = null,
        @SerializedName("adaptive")
        val adaptive: Int? = null,
        @SerializedName("precache_time")
        val precacheTimeSeconds: Int? = null,
        @SerializedName("precache_price_multiplier")
        val precachePriceMultiplier: Double? = null,
        @SerializedName("pound_count")
        override val poundCount: Int? = null,
        @SerializedName("pound_thread")
        override val poundThreadCount: Int? = null,
        @SerializedName("pound_soft_step")
        override val poundSoftStep: Double? = null,
        @SerializedName("pound_hard_step")
        override val poundHardSteps: List<Double>? = null,
        @SerializedName("pound_networks")
        override val poundNetworks: Set<String>? = null
    ) : DalvaVelConfig

    /**
     * One entry of the refresh_strategy list: a default show time in seconds, a per-network map of
     * show times keyed by network name, a precache time and a switch_barrier Int, all nullable.
     */
    data class RefreshRateDto(
        @SerializedName("time_show")
        val defaultTimeShowSeconds: Long? = null,
        @SerializedName("time_show_by_network")
        val timeShowByNetworkSeconds: Map<String, Long>? = null,
        @SerializedName("precache_time")
        val preCacheTimeSeconds: Long? = null,
        @SerializedName("switch_barrier")
        val switchBarrier: Int? = null,
    )
}
