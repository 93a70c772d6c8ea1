package promo.controller

import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter

/**
 * Which campaign is due depends on the session, so each session that becomes ready (state 101)
 * has its next campaigns cached.
 */
internal class CampaignReadinessObserver(
    private val controller: LanviTecControllerImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.sessionProvider.asObservable()
            .filter { it.state == 101 }
            .collect { controller.cacheNextCampaigns() }
    }
}
