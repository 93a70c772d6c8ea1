/*
 * Read-only contract giving each ad format a nullable priority and step.
 */
package ads.config4

interface NumericAdConfig {
    val interPriority: Int?
    val rewardedStep: Double?
    val rewardedPriority: Int?
    val bannerPriority: Int?
    val interStep: Double?
    val bannerStep: Double?
}
