package ads.config4

import com.google.gson.annotations.SerializedName
import java.util.NavigableMap
import java.util.SortedMap

/**
 * Every section defaults to null, so NetworksConfigDto() describes a config with no networks set.
 * Each section may be null independently of the others.
 */
data class NetworksConfigDto(
    @SerializedName("applovinmax") val maxConfig: MaxConfigDto? = null,
    @SerializedName("amazonhb") val amazonConfig: AmazonConfig? = null,
    @SerializedName("admob") val adMobConfig: AdMobConfigDto? = null,
    @SerializedName("bidmachine") val bidMachineConfig: BidMachineConfigDto? = null,
    @SerializedName("unityads") val unityConfig: UnityConfigDto? = null,
    @SerializedName("ironsource") val ironSourceConfig: IronSourceConfigDto? = null,
    @SerializedName("inmobi") val inMobiConfig: InMobiConfigDto? = null,
    @SerializedName("verve") val pubnativeConfig: PubnativeConfigDto? = null,
    @SerializedName("google_admanager") val googleAdManagerConfig: GoogleAdManagerConfigDto? = null,
) {
  data class MaxConfigDto(
      @SerializedName("mediator") val mediatorConfig: MediatorConfigDto? = null,
      @SerializedName("creative_debugger_enabled") val isCreativeDebuggerEnabled: Int? = null,
  ) {

    /**
     * The disabled-network sets are per ad format, so listing a network in one set leaves the
     * other two formats untouched.
     */
    data class MediatorConfigDto(
        @SerializedName("banner_adunit") val bannerAdUnitId: String? = null,
        @SerializedName("banner_adunit_second") val bannerAdUnitIdSecond: String? = null,
        @SerializedName("banner_adunit_switch_count")
        val bannerAdUnitSwitchImpressionsCount: Int? = null,
        @SerializedName("banner_adunit_switch_1s")
        val bannerAdUnitSwitchBackTimeoutSeconds: Long? = null,
        @SerializedName("inter_adunit") val interAdUnitId: String? = null,
        @SerializedName("rewarded_adunit") val rewardedAdUnitId: String? = null,
        @SerializedName("sdk_extra_params") val sdkExtraParams: Map<String, String>? = null,
        @SerializedName("banner_extra_params") val bannerExtraParams: Map<String, String>? = null,
        @SerializedName("inter_extra_params") val interExtraParams: Map<String, String>? = null,
        @SerializedName("rewarded_extra_params") val rewardedExtraParams: Map<String, String>? = null,
        @SerializedName("banner_disabled_networks") val bannerDisabledNetworks: Set<String>? = null,
        @SerializedName("inter_disabled_networks") val interDisabledNetworks: Set<String>? = null,
        @SerializedName("rewarded_disabled_networks") val rewardedDisabledNetworks: Set<String>? = null,
    )
  }

  data class AdMobConfigDto(
      @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * Ad unit maps are keyed by Double and iterate in ascending key order under natural ordering.
     * For example, keys 2.0, 0.5 and 1.0 come back as 0.5, 1.0, 2.0. Under Double.compareTo, 0.0
     * and -0.0 are distinct keys, and NaN sorts after every other key. Data-class equality
     * compares map contents, not insertion order.
     */
    data class DalvaVelConfigDto(
        @SerializedName("banner_adunits") val bannerAdUnitIds: SortedMap<Double, String>? = null,
        @SerializedName("banner_native_adunits")
        val bannerNativeAdUnitIds: SortedMap<Double, String>? = null,
        @SerializedName("banner_native_template") val bannerNativeTemplate: String? = null,
        @SerializedName("banner_native_smart") val bannerNativeSmart: Int? = null,
        @SerializedName("inter_adunits")
        val interstitialAdUnitIds: SortedMap<Double, String>? = null,
        @SerializedName("rewarded_adunits")
        val rewardedAdUnitIds: SortedMap<Double, String>? = null,
        @SerializedName("banner_step") override val bannerStep: Double? = null,
        @SerializedName("banner_priority") override val bannerPriority: Int? = null,
        @SerializedName("inter_step") override val interStep: Double? = null,
        @SerializedName("inter_priority") override val interPriority: Int? = null,
        @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
        @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  data class GoogleAdManagerConfigDto(
      @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * This has the same step and priority fields as the AdMob variant but no native banner maps or
     * template.
     */
    data class DalvaVelConfigDto(
        @SerializedName("banner_adunits") val bannerAdUnitIds: SortedMap<Double, String>? = null,
        @SerializedName("inter_adunits") val interstitialAdUnitIds: SortedMap<Double, String>? = null,
        @SerializedName("rewarded_adunits") val rewardedAdUnitIds: SortedMap<Double, String>? = null,
        @SerializedName("banner_step") override val bannerStep: Double? = null,
        @SerializedName("banner_priority") override val bannerPriority: Int? = null,
        @SerializedName("inter_step") override val interStep: Double? = null,
        @SerializedName("inter_priority") override val interPriority: Int? = null,
        @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
        @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  data class AmazonConfig(
      @SerializedName("appkey") val appKey: String? = null,
      @SerializedName("applovinmax") val maxConfig: MaxConfig? = null,
  ) {
    /**
     * The "applovinmax" string also names NetworksConfigDto.maxConfig, but here it types as
     * AmazonMaxConfigDto, so the two sections have different fields and are not interchangeable.
     */
    data class MaxConfig(
        @SerializedName("custom_adapter") val customAdapter: Int? = null,
        @SerializedName("banner_slot_uuid") val bannerSlotUuid: String? = null,
        @SerializedName("inter_slot_uuid") val interstitialSlotUuid: String? = null,
        @SerializedName("inter_video_slot_uuid") val interstitialVideoSlotUuid: String? = null,
        @SerializedName("rewarded_slot_uuid") val rewardedSlotUuid: String? = null,
    )
  }

  data class BidMachineConfigDto(
      @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * This variant holds only step and priority values and no ad unit ids.
     */
    data class DalvaVelConfigDto(
        @SerializedName("banner_step") override val bannerStep: Double? = null,
        @SerializedName("banner_priority") override val bannerPriority: Int? = null,
        @SerializedName("inter_step") override val interStep: Double? = null,
        @SerializedName("inter_priority") override val interPriority: Int? = null,
        @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
        @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  data class UnityConfigDto(
      @SerializedName("game_id") val gameId: String? = null,
      @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * Besides ascending order, NavigableMap offers floorEntry and ceilingEntry for nearest-key
     * lookups by Double. This variant holds only interstitial and rewarded placements, with no
     * banner map.
     */
    data class DalvaVelConfigDto(
        @SerializedName("inter_placements")
        val interstitialPlacements: NavigableMap<Double, String>? = null,
        @SerializedName("rewarded_placements")
        val rewardedPlacements: NavigableMap<Double, String>? = null,
        @SerializedName("banner_step") override val bannerStep: Double? = null,
        @SerializedName("banner_priority") override val bannerPriority: Int? = null,
        @SerializedName("inter_step") override val interStep: Double? = null,
        @SerializedName("inter_priority") override val interPriority: Int? = null,
        @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
        @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  data class IronSourceConfigDto(
      @SerializedName("app_key") val appKey: String? = null,
      @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * Like the Unity variant, this keeps only interstitial and rewarded maps.
     */
    data class DalvaVelConfigDto(
        @SerializedName("inter_instance_ids")
        val interstitialInstanceIds: NavigableMap<Double, String>? = null,
        @SerializedName("rewarded_instance_ids")
        val rewardedInstanceIds: NavigableMap<Double, String>? = null,
        @SerializedName("banner_step") override val bannerStep: Double? = null,
        @SerializedName("banner_priority") override val bannerPriority: Int? = null,
        @SerializedName("inter_step") override val interStep: Double? = null,
        @SerializedName("inter_priority") override val interPriority: Int? = null,
        @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
        @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  /**
   * The property is named pubnativeConfig while its annotation string is "verve", so renaming the
   * property leaves that string unchanged.
   */
  data class PubnativeConfigDto(
      @SerializedName("app_token") val appToken: String? = null,
      @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    data class DalvaVelConfigDto(
        @SerializedName("banner_zone_ids") val bannerZoneIds: NavigableMap<Double, String>? = null,
        @SerializedName("inter_zone_ids") val interstitialZoneIds: NavigableMap<Double, String>? = null,
        @SerializedName("banner_step") override val bannerStep: Double? = null,
        @SerializedName("banner_priority") override val bannerPriority: Int? = null,
        @SerializedName("inter_step") override val interStep: Double? = null,
        @SerializedName("inter_priority") override val interPriority: Int? = null,
        @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
        @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  data class InMobiConfigDto(
      @SerializedName("id") val id: String? = null,
      @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * This is the only NavigableMap variant with maps for all three formats.
     */
    data class DalvaVelConfigDto(
        @SerializedName("banner_placements")
        val bannerPlacements: NavigableMap<Double, String>? = null,
        @SerializedName("inter_placements")
        val interstitialPlacements: NavigableMap<Double, String>? = null,
        @SerializedName("rewarded_placements")
        val rewardedPlacements: NavigableMap<Double, String>? = null,
        @SerializedName("banner_step") override val bannerStep: Double? = null,
        @SerializedName("banner_priority") override val bannerPriority: Int? = null,
        @SerializedName("inter_step") override val interStep: Double? = null,
        @SerializedName("inter_priority") override val interPriority: Int? = null,
        @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
        @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }
}
