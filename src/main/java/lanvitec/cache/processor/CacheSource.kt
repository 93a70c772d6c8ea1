package lanvitec.cache.processor

/**
 * Источник данных о кэше
 */
interface CacheSource {

    suspend fun loadCampaignIds(): Set<String>

    /**
     * Called once for each id chosen by the clear step.
     */
    suspend fun removeCampaign(id: String)
}
