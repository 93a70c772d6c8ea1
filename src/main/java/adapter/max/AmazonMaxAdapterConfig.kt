/*
 * Immutable settings for the Amazon adapter under MAX: an app key, one optional slot id per ad
 * kind, and an on/off flag that defaults to true. Value semantics come from hand-written equals
 * and hashCode over the same six fields. toString prints all six fields, appKey included.
 */
package adapter.max


class AmazonMaxAdapterConfig(
    val appKey: String? = null,

    val bannerSlotUuid: String? = null,

    val interSlotUuid: String? = null,

    val interVideoSlotUuid: String? = null,

    val rewardedSlotUuid: String? = null,

    val enabled: Boolean = true
) {

    /**
     * Computed once at construction: null, empty or whitespace-only ids such as " " give false.
     */
    val hasInterVideoSlot = !interVideoSlotUuid.isNullOrBlank()

    override fun toString() = buildString {
        append("AmazonMaxCustomAdapterConfig(")
        append("enabled=").append(enabled).append(", ")
        append("appKey=").append(appKey).append(", ")
        append("bannerSlotUuid=").append(bannerSlotUuid).append(", ")
        append("interSlotUuid=").append(interSlotUuid).append(", ")
        append("interVideoSlotUuid=").append(interVideoSlotUuid).append(", ")
        append("rewardedSlotUuid=").append(rewardedSlotUuid)
        append(")")
    }

    /**
     * hasInterVideoSlot is left out because it is derived from interVideoSlotUuid, which is
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmazonMaxAdapterConfig) return false

        if (enabled != other.enabled) return false
        if (appKey != other.appKey) return false
        if (bannerSlotUuid != other.bannerSlotUuid) return false
        if (interSlotUuid != other.interSlotUuid) return false
        if (interVideoSlotUuid != other.interVideoSlotUuid) return false
        if (rewardedSlotUuid != other.rewardedSlotUuid) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same six fields as equals, so equal configs hash alike. With every id null and
        // enabled true, the result is 31^5 = 28629151.
        var result = if (enabled) 1 else 0
        result = 31 * result + (appKey?.hashCode() ?: 0)
        result = 31 * result + (bannerSlotUuid?.hashCode() ?: 0)
        result = 31 * result + (interSlotUuid?.hashCode() ?: 0)
        result = 31 * result + (interVideoSlotUuid?.hashCode() ?: 0)
        result = 31 * result + (rewardedSlotUuid?.hashCode() ?: 0)
        return result
    }
}
