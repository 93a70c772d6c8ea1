/*
 * One campaign's cached content map for a single resource part.
 */
package cache

data class CacheResources(
    val campaignId: String,
    val cachePart: CacheResourcePart,
    val content: Map<String, String>
)
