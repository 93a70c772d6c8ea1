/*
 * Singleton cache part named landscape, mapped to landscapeResources in CampaignCacheState.
 */
package cache

object LandscapePart : CacheResourcePart {
    override val name: String = "landscape"
}
