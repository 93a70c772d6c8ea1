/*
 * Gson maps the rewarded block of the remote config into this DTO. Every field is nullable, so
 * absent keys read as null, and on/off flags are Int? values. Its keys are a subset of
 * InterstitialConfigDto's keys with identical names.
 */
package ads.config4

import com.google.gson.annotations.SerializedName

/**
 * Unlike InterstitialConfigDto, this class has no inter_delay, game_data, action_delay or
 * cross_promo. Any of those keys in the rewarded JSON are left unread.
 */
data class RewardedConfigDto(
    @SerializedName("enabled")
    val isEnabled: Int?,
    @SerializedName("placements")
    val placements: Set<String>?,
    @SerializedName("retry_strategy")
    val retryStrategy: List<Long>?,
    @SerializedName("show_without_connection")
    val shouldShowWithoutConnection: Int?,
    @SerializedName("wait_dalvavel")
    val shouldWaitDalvaVel: Int?,
    @SerializedName("mediator")
    val mediatorConfig: MediatorConfigDto?,
    @SerializedName("dalvavel")
    val dalvaVelConfig: DalvaVelConfigDto?,
    @SerializedName("thread_count_limit")
    val threadCountLimit: Int?
) {
    /**
     * This class mirrors InterstitialConfigDto.MediatorConfigDto key for key, and tmax maps to
     * timeout. It stays a separate type, so a key change here must be repeated there.
     */
    data class MediatorConfigDto(
        @SerializedName("enabled")
        val isEnabled: Int?,
        @SerializedName("network")
        val network: String?,
        @SerializedName("tmax")
        val timeout: Long?,
    )

    /**
     * This mirrors InterstitialConfigDto.DalvaVelConfigDto key for key. Shared code reads it
     * through DalvaVelConfig.
     */
    data class DalvaVelConfigDto(
        @SerializedName("enabled")
        override val isEnabled: Int?,
        @SerializedName("tmax")
        override val auctionTimeoutMillis: Long?,
        @SerializedName("min_price")
        override val minPrice: Double?,
        @SerializedName("price_floor_step")
        override val priceFloorStep: Double?,
        @SerializedName("networks")
        override val networks: Set<String>?,
        @SerializedName("pound_count")
        override val poundCount: Int?,
        @SerializedName("pound_thread")
        override val poundThreadCount: Int?,
        @SerializedName("pound_soft_step")
        override val poundSoftStep: Double?,
        @SerializedName("pound_hard_step")
        override val poundHardSteps: List<Double>?,
        @SerializedName("pound_networks")
        override val poundNetworks: Set<String>?,
    ) : DalvaVelConfig
}
