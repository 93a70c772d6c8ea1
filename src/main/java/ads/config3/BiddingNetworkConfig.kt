/*
 * Ad unit config extended with a timeout in milliseconds, a retry count, a bidding flag and a
 * placement.
 */
package ads.config3

interface BiddingNetworkConfig : AdUnitConfig {
    val timeoutMillis: Long
    val retryCount: Int
    val isBidding: Boolean
    val placement: String
}
