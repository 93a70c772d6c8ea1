/*
 * Holds ad-network settings as a tree of Kotlin data classes that Gson fills from JSON. Each @c_2
 * annotation fixes the JSON key, whatever the Kotlin property is called. Every constructor
 * parameter is nullable and defaults to null, so Kotlin generates a no-argument constructor and
 * any key missing from the JSON leaves its field null. Each nested DalvaVelConfigDto implements
 * NumericAdConfig by overriding the same six step and priority properties, so callers can read
 * them through one interface for any network. Ids for ad units, placements, instances and zones
 * sit in maps keyed by Double, kept in numeric order.
 */
package ads.config4

import com.google.gson.annotations.SerializedName as c_2
import java.util.NavigableMap
import java.util.SortedMap

/**
 * The root has one optional section per network, so a payload naming only some networks leaves the
 * others null. The "verve" key fills pubnativeConfig and "amazonhb" fills amazonConfig, so
 * renaming a property does not change the JSON format.
 */
data class NetworksConfigDto(
    @c_2("applovinmax") val maxConfig: MaxConfigDto? = null,
    @c_2("amazonhb") val amazonConfig: AmazonConfig? = null,
    @c_2("admob") val adMobConfig: AdMobConfigDto? = null,
    @c_2("bidmachine") val bidMachineConfig: BidMachineConfigDto? = null,
    @c_2("unityads") val unityConfig: UnityConfigDto? = null,
    @c_2("ironsource") val ironSourceConfig: IronSourceConfigDto? = null,
    @c_2("inmobi") val inMobiConfig: InMobiConfigDto? = null,
    @c_2("verve") val pubnativeConfig: PubnativeConfigDto? = null,
    @c_2("google_admanager") val googleAdManagerConfig: GoogleAdManagerConfigDto? = null,
) {
  /**
   * The creative debugger flag is an Int, not a Boolean, so its JSON value is read as a number.
   */
  data class MaxConfigDto(
      @c_2("mediator") val mediatorConfig: MediatorConfigDto? = null,
      @c_2("creative_debugger_enabled") val isCreativeDebuggerEnabled: Int? = null,
  ) {

    /**
     * Besides the main ids, this holds a second banner ad unit id, an Int switch count and a Long
     * timeout in seconds. The extra-params maps pair string keys with string values. The
     * disabled-network fields are sets, so a name repeated in the JSON array is stored once.
     */
    data class MediatorConfigDto(
        @c_2("banner_adunit") val bannerAdUnitId: String? = null,
        @c_2("banner_adunit_second") val bannerAdUnitIdSecond: String? = null,
        @c_2("banner_adunit_switch_count")
        val bannerAdUnitSwitchImpressionsCount: Int? = null,
        @c_2("banner_adunit_switch_1s")
        val bannerAdUnitSwitchBackTimeoutSeconds: Long? = null,
        @c_2("inter_adunit") val interAdUnitId: String? = null,
        @c_2("rewarded_adunit") val rewardedAdUnitId: String? = null,
        @c_2("sdk_extra_params") val sdkExtraParams: Map<String, String>? = null,
        @c_2("banner_extra_params") val bannerExtraParams: Map<String, String>? = null,
        @c_2("inter_extra_params") val interExtraParams: Map<String, String>? = null,
        @c_2("rewarded_extra_params") val rewardedExtraParams: Map<String, String>? = null,
        @c_2("banner_disabled_networks") val bannerDisabledNetworks: Set<String>? = null,
        @c_2("inter_disabled_networks") val interDisabledNetworks: Set<String>? = null,
        @c_2("rewarded_disabled_networks") val rewardedDisabledNetworks: Set<String>? = null,
    )
  }

  /**
   * Only the dalvavel section is read for AdMob, and an object without that key leaves
   * dalvaVelConfig null.
   */
  data class AdMobConfigDto(
      @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * The SortedMap fields keep their Double keys in numeric order: keys "10.0", "2.0" and "0.5"
     * iterate as 0.5, 2.0, 10.0, not in string order, where "10.0" comes before "2.0". Every key
     * must parse as a number. Keys "1" and "1.0" both become 1.0, which a map can hold only once.
     */
    data class DalvaVelConfigDto(
        @c_2("banner_adunits") val bannerAdUnitIds: SortedMap<Double, String>? = null,
        @c_2("banner_native_adunits")
        val bannerNativeAdUnitIds: SortedMap<Double, String>? = null,
        @c_2("banner_native_template") val bannerNativeTemplate: String? = null,
        @c_2("banner_native_smart") val bannerNativeSmart: Int? = null,
        @c_2("inter_adunits")
        val interstitialAdUnitIds: SortedMap<Double, String>? = null,
        @c_2("rewarded_adunits")
        val rewardedAdUnitIds: SortedMap<Double, String>? = null,
        @c_2("banner_step") override val bannerStep: Double? = null,
        @c_2("banner_priority") override val bannerPriority: Int? = null,
        @c_2("inter_step") override val interStep: Double? = null,
        @c_2("inter_priority") override val interPriority: Int? = null,
        @c_2("rewarded_step") override val rewardedStep: Double? = null,
        @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  /**
   * This has the same layout as the AdMob section but without the native banner fields. Its
   * DalvaVelConfigDto is a separate type, so the two can stand in for each other only through
   * NumericAdConfig.
   */
  data class GoogleAdManagerConfigDto(
      @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * Holds three sorted, Double-keyed id maps, one per ad format, next to the NumericAdConfig
     * overrides.
     */
    data class DalvaVelConfigDto(
        @c_2("banner_adunits") val bannerAdUnitIds: SortedMap<Double, String>? = null,
        @c_2("inter_adunits") val interstitialAdUnitIds: SortedMap<Double, String>? = null,
        @c_2("rewarded_adunits") val rewardedAdUnitIds: SortedMap<Double, String>? = null,
        @c_2("banner_step") override val bannerStep: Double? = null,
        @c_2("banner_priority") override val bannerPriority: Int? = null,
        @c_2("inter_step") override val interStep: Double? = null,
        @c_2("inter_priority") override val interPriority: Int? = null,
        @c_2("rewarded_step") override val rewardedStep: Double? = null,
        @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  /**
   * The Amazon section holds an app key and a nested applovinmax block. That block uses the same
   * JSON key as the root maxConfig but binds to a different type.
   */
  data class AmazonConfig(
      @c_2("appkey") val appKey: String? = null,
      @c_2("applovinmax") val maxConfig: MaxConfig? = null,
  ) {
    /**
     * custom_adapter is read as an Int. The other fields hold slot uuids as plain strings, with
     * separate slots for static and video interstitials, and no format check is done here.
     */
    data class MaxConfig(
        @c_2("custom_adapter") val customAdapter: Int? = null,
        @c_2("banner_slot_uuid") val bannerSlotUuid: String? = null,
        @c_2("inter_slot_uuid") val interstitialSlotUuid: String? = null,
        @c_2("inter_video_slot_uuid") val interstitialVideoSlotUuid: String? = null,
        @c_2("rewarded_slot_uuid") val rewardedSlotUuid: String? = null,
    )
  }

  /**
   * BidMachine has no ids of its own here, only the dalvavel numbers.
   */
  data class BidMachineConfigDto(
      @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * Holds nothing beyond the six NumericAdConfig overrides, so an empty JSON object gives all
     * nulls.
     */
    data class DalvaVelConfigDto(
        @c_2("banner_step") override val bannerStep: Double? = null,
        @c_2("banner_priority") override val bannerPriority: Int? = null,
        @c_2("inter_step") override val interStep: Double? = null,
        @c_2("inter_priority") override val interPriority: Int? = null,
        @c_2("rewarded_step") override val rewardedStep: Double? = null,
        @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  /**
   * The Unity section holds a game id string next to the dalvavel block.
   */
  data class UnityConfigDto(
      @c_2("game_id") val gameId: String? = null,
      @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * NavigableMap adds nearest-key lookups such as floorEntry and ceilingEntry on top of
     * SortedMap. There is no banner map, yet bannerStep and bannerPriority are still present for
     * the interface.
     */
    data class DalvaVelConfigDto(
        @c_2("inter_placements")
        val interstitialPlacements: NavigableMap<Double, String>? = null,
        @c_2("rewarded_placements")
        val rewardedPlacements: NavigableMap<Double, String>? = null,
        @c_2("banner_step") override val bannerStep: Double? = null,
        @c_2("banner_priority") override val bannerPriority: Int? = null,
        @c_2("inter_step") override val interStep: Double? = null,
        @c_2("inter_priority") override val interPriority: Int? = null,
        @c_2("rewarded_step") override val rewardedStep: Double? = null,
        @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  /**
   * The IronSource section holds an app key next to the dalvavel block.
   */
  data class IronSourceConfigDto(
      @c_2("app_key") val appKey: String? = null,
      @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * Instance ids exist for interstitial and rewarded only, while banner has just a step and a
     * priority.
     */
    data class DalvaVelConfigDto(
        @c_2("inter_instance_ids")
        val interstitialInstanceIds: NavigableMap<Double, String>? = null,
        @c_2("rewarded_instance_ids")
        val rewardedInstanceIds: NavigableMap<Double, String>? = null,
        @c_2("banner_step") override val bannerStep: Double? = null,
        @c_2("banner_priority") override val bannerPriority: Int? = null,
        @c_2("inter_step") override val interStep: Double? = null,
        @c_2("inter_priority") override val interPriority: Int? = null,
        @c_2("rewarded_step") override val rewardedStep: Double? = null,
        @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  /**
   * This section is filled from the "verve" key and holds an app token next to the dalvavel block.
   */
  data class PubnativeConfigDto(
      @c_2("app_token") val appToken: String? = null,
      @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * Zone ids exist for banner and interstitial only, while rewarded has a step and a priority
     * but no id map.
     */
    data class DalvaVelConfigDto(
        @c_2("banner_zone_ids") val bannerZoneIds: NavigableMap<Double, String>? = null,
        @c_2("inter_zone_ids") val interstitialZoneIds: NavigableMap<Double, String>? = null,
        @c_2("banner_step") override val bannerStep: Double? = null,
        @c_2("banner_priority") override val bannerPriority: Int? = null,
        @c_2("inter_step") override val interStep: Double? = null,
        @c_2("inter_priority") override val interPriority: Int? = null,
        @c_2("rewarded_step") override val rewardedStep: Double? = null,
        @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }

  /**
   * The InMobi section holds an id string next to the dalvavel block.
   */
  data class InMobiConfigDto(
      @c_2("id") val id: String? = null,
      @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
  ) {
    /**
     * Of the NavigableMap variants, only this one has maps for all three formats. Each map
     * iterates in numeric key order, so 1.5 comes before 12.0.
     */
    data class DalvaVelConfigDto(
        @c_2("banner_placements")
        val bannerPlacements: NavigableMap<Double, String>? = null,
        @c_2("inter_placements")
        val interstitialPlacements: NavigableMap<Double, String>? = null,
        @c_2("rewarded_placements")
        val rewardedPlacements: NavigableMap<Double, String>? = null,
        @c_2("banner_step") override val bannerStep: Double? = null,
        @c_2("banner_priority") override val bannerPriority: Int? = null,
        @c_2("inter_step") override val interStep: Double? = null,
        @c_2("inter_priority") override val interPriority: Int? = null,
        @c_2("rewarded_step") override val rewardedStep: Double? = null,
        @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
    ) : NumericAdConfig
  }
}
