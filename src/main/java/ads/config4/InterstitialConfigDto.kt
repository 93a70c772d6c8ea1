/*
 * Gson maps the interstitial block of the remote config into this DTO, using the @SerializedName
 * keys rather than the property names. Every field is nullable, so a key missing from the JSON is
 * read as null. On/off flags arrive as Int? rather than Boolean. Nested objects fill the nested
 * DTOs, and cross_promo is read into InterstitialLanviTecConfigDto.
 */
package ads.config4

import com.google.gson.annotations.SerializedName

/**
 * Compared with RewardedConfigDto, this class adds inter_delay, game_data, action_delay and
 * cross_promo. Every other key has the same name in both classes. retryStrategy keeps the JSON
 * array's order.
 */
data class InterstitialConfigDto(
    @SerializedName("enabled")
    val isEnabled: Int?,
    @SerializedName("placements")
    val placements: Set<String>?,
    @SerializedName("inter_delay")
    val interDelaySeconds: Long?,
    @SerializedName("retry_strategy")
    val retryStrategy: List<Long>?,
    @SerializedName("show_without_connection")
    val shouldShowWithoutConnection: Int?,
    @SerializedName("wait_dalvavel")
    val shouldWaitDalvaVel: Int?,
    @SerializedName("game_data")
    val gameDataConfig: GameDataConfigDto?,
    @SerializedName("action_delay")
    val userActionDelay: Int?,
    @SerializedName("mediator")
    val mediatorConfig: MediatorConfigDto?,
    @SerializedName("dalvavel")
    val dalvaVelConfig: DalvaVelConfigDto?,
    @SerializedName("cross_promo")
    val lanviTecConfig: InterstitialLanviTecConfigDto?,
    @SerializedName("thread_count_limit")
    val threadCountLimit: Int?
) {
    /**
     * The level_attempt key is read into jalteVo. first_placements is a Set, so repeated entries
     * in the JSON array collapse into one.
     */
    data class GameDataConfigDto(
        @SerializedName("level_attempt")
        val jalteVo: Int?,
        @SerializedName("first_placements")
        val firstPlacements: Set<String>?,
    )

    /**
     * This class has the same keys as RewardedConfigDto.MediatorConfigDto but is a distinct type,
     * so one cannot be passed where the other is expected. Its tmax key maps to timeout.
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
     * The keys match RewardedConfigDto.DalvaVelConfigDto, and both implement DalvaVelConfig. A
     * renamed key must change in both.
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
