/*
 * Keeps a ready flag equal to whether the campaign filter reports a campaign for the current
 * session id. A re-check runs when the session stream emits a session in state 101 and on each
 * emission of the cache controller's state flow. Each re-check runs on the app scope's Default
 * dispatcher and writes its result to readyFlow.
 */
package app.lanvitec

import app.campaign.CampaignInfo
import app.provider.CampaignFilterProvider
import app.scope.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import promo.cache.CacheController
import promo.cache.CacheControllerImpl
import session.SessionManager

/**
 * Ready indicator helper class.
 */
internal class ReadyUtil<CampaignType : CampaignInfo>(
    private val stateProvider: SessionManager,
    cacheController: CacheControllerImpl,
    campaignProvider: CampaignFilterProvider<CampaignType>
) {
    private val sessionInfo: CacheController = cacheController
    private val campaignSelector: CampaignFilterProvider<CampaignType> = campaignProvider

    /**
     * Starts false, so readyFlow reports not ready until the first check finishes.
     */
    private val readyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val readyFlow: StateFlow<Boolean> = readyState.asStateFlow()

    init {
        AppScope.scope.launch(Dispatchers.Default) {
            stateProvider.asObservable()
                // 101: session state that triggers a re-check
                .filter { it.state == 101 }
                .collect {
                    invalidate()
                }
        }
        AppScope.scope.launch(Dispatchers.Default) {
            sessionInfo.stateFlow.collect {
                invalidate()
            }
        }
    }

    fun invalidate() {
        // Each call starts its own coroutine, so overlapping checks may finish out of order, and
        // the last to finish sets the value.
        AppScope.scope.launch(Dispatchers.Default) {
            val hasCampaign = campaignSelector.hasCampaign(
                stateProvider.currentSession.id
            )
            readyState.value = hasCampaign
        }
    }
}
