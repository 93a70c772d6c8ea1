package lanvitec.cache.dto

/**
 * The campaign's state.json: for each cached part, the resource url mapped to its file name. A
 * part that is not cached is null.
 */
internal data class CacheStateDto(
    val campaignId: String?,
    val common: Map<String, String>?,
    val portrait: Map<String, String>?,
    val landscape: Map<String, String>?,
)
