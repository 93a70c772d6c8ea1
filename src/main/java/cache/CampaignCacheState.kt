/*
 * Immutable snapshot of a campaign's cached common, portrait and landscape resources, changed only
 * by copying.
 */
package cache

data class CampaignCacheState(
    val campaignId: String,
    val commonResources: CacheResources?,
    val portraitResources: CacheResources?,
    val landscapeResources: CacheResources?,
) {

    /**
     * Computed at construction and again in each copy. For example, common set, portrait null and
     * landscape set gives true, while common null always gives false.
     */
    val hasResources: Boolean =
        commonResources != null && (portraitResources != null || landscapeResources != null)

    fun withResources(cachePart: CacheResourcePart, resources: CacheResources?): CampaignCacheState {
        // The when over the sealed parts is exhaustive, so a new part fails to compile until it is
        // added here. Passing null resources clears that slot.
        return when (cachePart) {
            CacheResourcePart.CommonPart -> copy(commonResources = resources)
            PortraitPart -> copy(portraitResources = resources)
            LandscapePart -> copy(landscapeResources = resources)
        }
    }

    fun getResources(cachePart: CacheResourcePart): CacheResources? {
        return when (cachePart) {
            CacheResourcePart.CommonPart -> commonResources
            PortraitPart -> portraitResources
            LandscapePart -> landscapeResources
        }
    }

}
