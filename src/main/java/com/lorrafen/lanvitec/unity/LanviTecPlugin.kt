/*
 * Lets Unity show fullscreen and rewarded promos from a lazily resolved LanviTec module and
 * receive their events. Each show call gets its promo type from the module and takes Unity's
 * current activity. It then installs a listener that reports show, close and reward events, and
 * returns the promo's own show result. Every event goes through sendCallback as one message
 * carrying a state string.
 */
package com.lorrafen.lanvitec.unity

import com.unity3d.player.UnityPlayer
import lanvitec.LanviTecFactory
import kotlinx.coroutines.launch
import promo.PromoListener
import lanvitec.reward.RewardPromoListener
import app.scope.AppScope
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import unity.bridge.DispatcherHolder
import unity.bridge.UnityMessage

@Suppress("unused")
object LanviTecPlugin {

    /**
     * Holds whatever LanviTecFactory.get() returns, which may be null; the show calls then return
     * false.
     */
    private val lanviTec = lazy { LanviTecFactory.get() }

    @JvmStatic
    fun LanviTecInit() {
        // Resolves the module that ModuleRegistry built at process start, ahead of the first show.
        lanviTec.value
    }

    @JvmStatic
    fun LanviTecShow(): Boolean {
        val promo = lanviTec.value?.asFullscreenPromo() ?: return false
        val activity = runCatching { UnityPlayer.currentActivity }.getOrNull() ?: return false
        // The listener is set anew on each show, replacing the one from the previous call.
        promo.setShowListener(object : PromoListener {
            override fun onShow() {
                sendCallback("shown")
            }

            override fun onClose() {
                sendCallback("closed")
            }
        })
        return promo.show(activity)
    }

    @JvmStatic
    fun LanviTecShowRewarded(): Boolean {
        val promo = lanviTec.value?.asRewardedPromo() ?: return false
        val activity = runCatching { UnityPlayer.currentActivity }.getOrNull() ?: return false

        promo.setListener(object : RewardPromoListener {
            override fun onShow() {
                sendCallback("shown")
            }

            override fun onClose() {
                sendCallback("closed")
            }

            // Only the rewarded listener reports "reward".
            override fun onReward() {
                sendCallback("reward")
            }
        })

        return promo.show(activity)
    }

    private fun sendCallback(state: String) {
        // Callbacks may come from any thread; sending is posted to the plugins' Unity thread. State is
        // "shown", "closed" or "reward".
        AppScope.scope.launch(DispatcherHolder.scheduler.asCoroutineDispatcher()) {
            UnityMessage("ELanviTecCallbackChanged")
                .put("state", state)
                .send()
        }
    }

}
