/*
 * Models a vendor-list document as nested immutable data classes: top-level version numbers and an
 * update date, String-keyed maps of purpose, stack, data category and vendor entries, and, inside
 * each vendor, retention, overflow and URL records. Every property is nullable and defaults to
 * null, so an instance can be built from any subset of fields and an absent field reads as null
 * rather than failing. Each property carries a @JsonName string, which differs from the property
 * name in several places, for example gvlSpecificationVersion on vendorListSpecificationVersion
 * and purposes on purposeIds. Every class overrides toString, and nested values print through
 * their own overrides, so printing the root includes every entry.
 */
package app.consent.mapping

import json.JsonName
import java.util.Date

data class VendorListDto(
  @JsonName("gvlSpecificationVersion")
  val vendorListSpecificationVersion: Int? = null,
  @JsonName("vendorListVersion")
  val vendorListVersion: Int? = null,
  @JsonName("tcfPolicyVersion")
  val tcfPolicyVersion: Int? = null,
  @JsonName("lastUpdated")
  val lastUpdatedDate: Date? = null,
  @JsonName("purposes")
  val purposes: Map<String, PurposeDto>? = null,
  @JsonName("specialPurposes")
  val specialPurposes: Map<String, PurposeDto>? = null,
  @JsonName("features")
  val features: Map<String, PurposeDto>? = null,
  @JsonName("specialFeatures")
  val specialFeatures: Map<String, PurposeDto>? = null,
  @JsonName("stacks")
  val stacks: Map<String, StackDto>? = null,
  @JsonName("dataCategories")
  val dataCategories: Map<String, DataCategoryDto>? = null,
  @JsonName("vendors")
  val vendors: Map<String, VendorListDto.VendorDto>? = null,
) {
  /**
   * Lists every constructor property in declaration order; the maps print each value through its
   * own toString, so output for a full list can be very long.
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

  /**
   * Its ID lists are List<Int> while VendorListDto's maps use String keys, so matching an ID
   * against those maps needs a conversion, e.g. 3 to "3".
   */
  data class StackDto(
    @JsonName("id")
    val id: Int? = null,
    @JsonName("name")
    val name: String? = null,
    @JsonName("description")
    val description: String? = null,
    /**
     * Array of numbers representing Purpose IDs that comprise part of the stack
     */
    @JsonName("purposes")
    val purposeIds: List<Int>? = null,
    /**
     * Array of numbers representing Special Feature IDs that comprise part of the stack
     */
    @JsonName("specialFeatures")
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
   * One type serves purposes, specialPurposes, features and specialFeatures alike; the nullable
   * Booleans have three states, so a missing consentable (null) must be told apart from false.
   */
  data class PurposeDto(
    @JsonName("id")
    val id: Int? = null,
    @JsonName("name")
    val name: String? = null,
    @JsonName("description")
    val description: String? = null,
    @JsonName("illustrations")
    val illustrations: List<String>? = null,
    @JsonName("consentable")
    val consentable: Boolean? = null,
    @JsonName("rightToObject")
    val rightToObject: Boolean? = null,
  ) {
    /**
     * Labels consentable as isConsentable and rightToObject as hasRightToObject, so printed names
     * do not match the property names.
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

  /**
   * Holds only an id and a name, both of which may be null.
   */
  data class DataCategoryDto(
    @JsonName("id")
    val id: Int? = null,
    @JsonName("name")
    val name: String? = null,
  ) {
    override fun toString(): String {
      return "DataCategoryDto(" +
        "id=$id, " +
        "name=$name)"
    }
  }

  /**
   * deletedDate stays a raw String, unlike the root's lastUpdatedDate, which is a Date, and
   * legIntPurposes lacks the Ids suffix used by the other ID lists.
   */
  data class VendorDto(
    @JsonName("id")
    val id: Int? = null,
    @JsonName("name")
    val name: String? = null,
    @JsonName("purposes")
    val purposeIds: List<Int>? = null,
    @JsonName("legIntPurposes")
    val legIntPurposes: List<Int>? = null,
    @JsonName("flexiblePurposes")
    val flexiblePurposeIds: List<Int>? = null,
    @JsonName("specialPurposes")
    val specialPurposeIds: List<Int>? = null,
    @JsonName("features")
    val featureIds: List<Int>? = null,
    @JsonName("specialFeatures")
    val specialFeatureIds: List<Int>? = null,
    @JsonName("dataRetention")
    val dataRetention: DataRetentionDto? = null,
    @JsonName("dataDeclaration")
    val dataDeclaration: List<Int>? = null,
    @JsonName("deletedDate")
    val deletedDate: String? = null,
    @JsonName("overflow")
    val overflow: OverflowDto? = null,
    @JsonName("urls")
    val urls: List<PrivacyUrlDto>? = null,
    @JsonName("usesCookies")
    val usesCookies: Boolean? = null,
    @JsonName("cookieMaxAgeSeconds")
    val cookieMaxAgeSeconds: Long? = null,
    @JsonName("cookieRefresh")
    val cookieRefresh: Boolean? = null,
    @JsonName("usesNonCookieAccess")
    val usesNonCookieAccess: Boolean? = null,
    @JsonName("deviceStorageDisclosureUrl")
    val deviceStorageDisclosureUrl: String? = null,
  ) {
    /**
     * All three URL fields are plain Strings with no format checks; langId tags which entry
     * applies to which language.
     */
    data class PrivacyUrlDto(
      @JsonName("langId")
      val langId: String? = null,
      @JsonName("privacy")
      val privacy: String? = null,
      @JsonName("legIntClaim")
      val legIntClaim: String? = null,
    ) {
      override fun toString(): String {
        return "PrivacyUrlDto(" +
          "langId=$langId, " +
          "privacy=$privacy, " +
          "legIntClaim=$legIntClaim)"
      }
    }

    /**
     * Wraps a single nullable Int, so an empty overflow object and a missing one differ only in
     * whether this instance exists.
     */
    data class OverflowDto(
      @JsonName("httpGetLimit")
      val httpGetLimit: Int? = null,
    ) {
      override fun toString(): String {
        return "OverflowDto(" +
          "httpGetLimit=$httpGetLimit)"
      }
    }

    /**
     * stdRetention is a Long, while the per-purpose maps hold Int values under String keys.
     */
    data class DataRetentionDto(
      @JsonName("stdRetention")
      val stdRetention: Long? = null,
      @JsonName("purposes")
      val purposes: Map<String, Int>? = null,
      @JsonName("specialPurposes")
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
     * Prints dataRetention, overflow and urls through their nested toString overrides.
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
