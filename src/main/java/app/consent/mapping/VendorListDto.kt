package app.consent.mapping

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable with a null default, so a document missing any key still maps and
 * readers must handle null for each. Map keys stay the raw JSON object keys as strings.
 */
data class VendorListDto(
  @SerializedName("gvlSpecificationVersion")
  val vendorListSpecificationVersion: Int? = null,
  @SerializedName("vendorListVersion")
  val vendorListVersion: Int? = null,
  @SerializedName("tcfPolicyVersion")
  val tcfPolicyVersion: Int? = null,
  @SerializedName("lastUpdated")
  val lastUpdatedDate: Date? = null,
  @SerializedName("purposes")
  val purposes: Map<String, PurposeDto>? = null,
  @SerializedName("specialPurposes")
  val specialPurposes: Map<String, PurposeDto>? = null,
  @SerializedName("features")
  val features: Map<String, PurposeDto>? = null,
  @SerializedName("specialFeatures")
  val specialFeatures: Map<String, PurposeDto>? = null,
  @SerializedName("stacks")
  val stacks: Map<String, StackDto>? = null,
  @SerializedName("dataCategories")
  val dataCategories: Map<String, DataCategoryDto>? = null,
  @SerializedName("vendors")
  val vendors: Map<String, VendorListDto.VendorDto>? = null,
) {
  /**
   * Overrides the generated toString; a new property must be added here or it will not show in
   * logs.
   */
  override fun toString(): String {
    return "VendorListDto(" +
      "vendorListSpecificationVersion=$vendorListSpecificationVersion, " +
      "vendorListVersion=$vendorListVersion, " +
      "tcfPolicyVersion=$tcfPolicyVersion, " +
      "lastUpdatedDate=$lastUpdatedDate, " +
      "purposes=$purposes, " +
      "specialPurposes=$specialPurposes, " +
      "features=$features, " +
      "specialFeatures=$specialFeatures, " +
      "stacks=$stacks, " +
      "dataCategories=$dataCategories, " +
      "vendors=$vendors)"
  }

  data class StackDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    /**
     * Array of numbers representing Purpose IDs that comprise part of the stack
     */
    @SerializedName("purposes")
    val purposeIds: List<Int>? = null,
    /**
     * Array of numbers representing Special Feature IDs that comprise part of the stack
     */
    @SerializedName("specialFeatures")
    val specialFeatureIds: List<Int>? = null,
  ) {
    override fun toString(): String {
      return "StackDto(" +
        "id=$id, " +
        "name=$name, " +
        "description=$description, " +
        "purposeIds=$purposeIds, " +
        "specialFeatureIds=$specialFeatureIds)"
    }
  }

  /**
   * A missing consentable or rightToObject stays null, which is different from false.
   */
  data class PurposeDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("illustrations")
    val illustrations: List<String>? = null,
    @SerializedName("consentable")
    val consentable: Boolean? = null,
    @SerializedName("rightToObject")
    val rightToObject: Boolean? = null,
  ) {
    /**
     * The printed labels differ from the property names: consentable prints as isConsentable and
     * rightToObject as hasRightToObject.
     */
    override fun toString(): String {
      return "PurposeDto(" +
        "id=$id, " +
        "name=$name, " +
        "description=$description, " +
        "illustrations=$illustrations, " +
        "isConsentable=$consentable, " +
        "hasRightToObject=$rightToObject)"
    }
  }

  data class DataCategoryDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
  ) {
    override fun toString(): String {
      return "DataCategoryDto(" +
        "id=$id, " +
        "name=$name)"
    }
  }

  /**
   * deletedDate stays a raw string, unlike lastUpdatedDate, so it is never parsed as a date.
   * legIntPurposes keeps its JSON name, while the other id lists take an Ids suffix.
   */
  data class VendorDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("purposes")
    val purposeIds: List<Int>? = null,
    @SerializedName("legIntPurposes")
    val legIntPurposes: List<Int>? = null,
    @SerializedName("flexiblePurposes")
    val flexiblePurposeIds: List<Int>? = null,
    @SerializedName("specialPurposes")
    val specialPurposeIds: List<Int>? = null,
    @SerializedName("features")
    val featureIds: List<Int>? = null,
    @SerializedName("specialFeatures")
    val specialFeatureIds: List<Int>? = null,
    @SerializedName("dataRetention")
    val dataRetention: DataRetentionDto? = null,
    @SerializedName("dataDeclaration")
    val dataDeclaration: List<Int>? = null,
    @SerializedName("deletedDate")
    val deletedDate: String? = null,
    @SerializedName("overflow")
    val overflow: OverflowDto? = null,
    @SerializedName("urls")
    val urls: List<PrivacyUrlDto>? = null,
    @SerializedName("usesCookies")
    val usesCookies: Boolean? = null,
    @SerializedName("cookieMaxAgeSeconds")
    val cookieMaxAgeSeconds: Long? = null,
    @SerializedName("cookieRefresh")
    val cookieRefresh: Boolean? = null,
    @SerializedName("usesNonCookieAccess")
    val usesNonCookieAccess: Boolean? = null,
    @SerializedName("deviceStorageDisclosureUrl")
    val deviceStorageDisclosureUrl: String? = null,
  ) {
    data class PrivacyUrlDto(
      @SerializedName("langId")
      val langId: String? = null,
      @SerializedName("privacy")
      val privacy: String? = null,
      @SerializedName("legIntClaim")
      val legIntClaim: String? = null,
    ) {
      override fun toString(): String {
        return "PrivacyUrlDto(" +
          "langId=$langId, " +
          "privacy=$privacy, " +
          "legIntClaim=$legIntClaim)"
      }
    }

    data class OverflowDto(
      @SerializedName("httpGetLimit")
      val httpGetLimit: Int? = null,
    ) {
      override fun toString(): String {
        return "OverflowDto(" +
          "httpGetLimit=$httpGetLimit)"
      }
    }

    /**
     * stdRetention is a Long, but the per-purpose values are Int, keyed by purpose id as a string.
     */
    data class DataRetentionDto(
      @SerializedName("stdRetention")
      val stdRetention: Long? = null,
      @SerializedName("purposes")
      val purposes: Map<String, Int>? = null,
      @SerializedName("specialPurposes")
      val specialPurposes: Map<String, Int>? = null,
    ) {
      override fun toString(): String {
        return "DataRetentionDto(" +
          "stdRetention=$stdRetention, " +
          "purposes=$purposes, " +
          "specialPurposes=$specialPurposes)"
      }
    }

    /**
     * Nested values print through their own toString overrides.
     */
    override fun toString(): String {
      return "VendorDto(" +
        "id=$id, " +
        "name=$name, " +
        "purposeIds=$purposeIds, " +
        "legIntPurposes=$legIntPurposes, " +
        "flexiblePurposeIds=$flexiblePurposeIds, " +
        "specialPurposeIds=$specialPurposeIds, " +
        "featureIds=$featureIds, " +
        "specialFeatureIds=$specialFeatureIds, " +
        "dataRetention=$dataRetention, " +
        "dataDeclaration=$dataDeclaration, " +
        "deletedDate=$deletedDate, " +
        "overflow=$overflow, " +
        "urls=$urls, " +
        "usesCookies=$usesCookies, " +
        "cookieMaxAgeSeconds=$cookieMaxAgeSeconds, " +
        "cookieRefresh=$cookieRefresh, " +
        "usesNonCookieAccess=$usesNonCookieAccess, " +
        "deviceStorageDisclosureUrl=$deviceStorageDisclosureUrl)"
    }
  }
}
