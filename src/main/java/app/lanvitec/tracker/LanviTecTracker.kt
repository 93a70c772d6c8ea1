/*
 * Sends click and impression requests for a campaign and passes each outcome to a status listener.
 * At construction a coroutine on AppScope fetches the advertising ID on the IO dispatcher into
 * cachedValue. Both track methods read that field, so a call made before the fetch ends sends a
 * null ID. Each method builds its request, runs it through the request manager and maps the result
 * to status and error codes for the listener. It then returns the raw result to the caller.
 */
package app.lanvitec.tracker

import app.campaign.CampaignInfo
import app.lanvitec.AdvertisingIdProvider
import app.lanvitec.AdvertisingIdProviderImpl
import app.scope.AppScope
import lanvitec.web.LanviTecRequestManager
import lanvitec.web.HeaderRequest
import lanvitec.web.PixelRequest
import lanvitec.cache.CacheStateSource as HttpClient
import lanvitec.cache.CacheStateResult as HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class LanviTecTracker(
    reporter: TrackStatusReporter,
    requestManager: LanviTecRequestManager,
    idProviderImpl: AdvertisingIdProviderImpl
) {

    /**
     * Written once by the init coroutine and null until that finishes.
     */
    private var cachedValue: String? = null

    private val listener: TrackStatusListener = reporter

    private val httpClient: HttpClient = requestManager
    private val idProvider: AdvertisingIdProvider = idProviderImpl

    init {
        AppScope.scope.launch(Dispatchers.IO) {
            cachedValue = idProvider.getId()
        }
    }

    suspend fun trackClick(campaign: CampaignInfo): HttpResult<out String> = coroutineScope {
        val clickRequest = HeaderRequest(campaign.clickUrl, cachedValue)

        val result = httpClient.execute(clickRequest)

        // A Response reports its HTTP status with error code 0, so a 404 response gives (404, 0).
        // Any other result reports -1 for both codes.
        val statusCode = if (result is HttpResult.Response) result.statusCode else -1
        val errorCode = if (result is HttpResult.Response) 0 else -1
        listener.onTrackStatus(
            campaign = campaign,
            statusCode = statusCode,
            errorCode = errorCode
        )
        result
    }

    /**
     * Same flow as trackClick, but with a pixel request to the impression URL.
     */
    suspend fun trackImpression(campaign: CampaignInfo): HttpResult<out Unit> = coroutineScope {
        val impressionRequest = PixelRequest(campaign.impressionUrl, cachedValue)

        val result = httpClient.execute(impressionRequest)

        val statusCode = if (result is HttpResult.Response) result.statusCode else -1
        val errorCode = if (result is HttpResult.Response) 0 else -1
        listener.onTrackStatus(
            campaign = campaign,
            statusCode = statusCode,
            errorCode = errorCode
        )
        result
    }
}
