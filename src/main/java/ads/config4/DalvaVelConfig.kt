/*
 * Declares the nullable DalvaVel auction settings that the interstitial and rewarded DTOs both
 * implement, so one reader handles either format.
 */
package ads.config4

interface DalvaVelConfig {
    val isEnabled: Int?
    val auctionTimeoutMillis: Long?
    val minPrice: Double?
    val priceFloorStep: Double?
    val networks: Set<String>?

    val poundCount: Int?
    val poundThreadCount: Int?
    val poundSoftStep: Double?
    val poundHardSteps: List<Double>?

    val poundNetworks: Set<Any>?
}
