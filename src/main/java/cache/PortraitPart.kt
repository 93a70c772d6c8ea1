/*
 * Singleton cache part named portrait, mapped to portraitResources in CampaignCacheState.
 */
package cache

object PortraitPart : CacheResourcePart {
    override val name: String = "portrait"
}
