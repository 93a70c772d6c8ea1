/*
 * Fans out ironSource demand-only interstitial and rewarded-video callbacks to sets of registered
 * listeners. Two dispatchers implement the SDK listener interfaces and, for each event, walk the
 * matching listener set, calling each listener whose instance binding allows it. Listener sets are
 * mutable fields that the dispatchers read on every event. Creating the object also subscribes a
 * DemandOnlyListenerSetter to a Completable built from a CallbackDelegate for the IRONSOURCE
 * network.
 */
package app.ads.demandonly

import io.reactivex.Completable
import app.dispatch.CallbackDelegate
import ads.wrapper.AdNetworkInitRegistry
import com.lorrafen.ads.AdNetwork
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener
import com.ironsource.mediationsdk.logger.IronSourceError
import java.util.concurrent.CopyOnWriteArraySet

/**
 * As a Kotlin object, its init block runs once, on first access to any member, so that access
 * triggers the subscription below.
 */
object DemandOnlyListenerRegistry {

    /**
     * CopyOnWriteArraySet iterates over a snapshot, so a listener added or removed while an event
     * is being dispatched takes effect from the next event, with no
     * ConcurrentModificationException. Each add of an equal listener is ignored. The field is var,
     * and dispatchers read it on each event, so replacing the set redirects later events.
     */
    @JvmField
    var interstitialListeners = CopyOnWriteArraySet<ISDemandOnlyInterstitialListener>()
    @JvmField
    var rewardedVideoListeners = CopyOnWriteArraySet<ISDemandOnlyRewardedVideoListener>()

    @JvmField
    val interstitialDispatcher: ISDemandOnlyInterstitialListener = InterstitialDispatcher()

    @JvmField
    val rewardedVideoDispatcher: ISDemandOnlyRewardedVideoListener =
            RewardedVideoDispatcher()

    init {
        val initializedNetworks = AdNetworkInitRegistry.initializedNetworks
        val adNetwork = AdNetwork.IRONSOURCE
        // Completable.create is lazy, so nothing in CallbackDelegate runs until the subscribe on
        // the next line.
        val adLoadHandler: Completable = Completable.create(CallbackDelegate(adNetwork))
        adLoadHandler.subscribe(DemandOnlyListenerSetter())
    }

    // Instance-bound listeners only get events of their own instance; all others get every event.
    private class InterstitialDispatcher : ISDemandOnlyInterstitialListener {
        /**
         * Example: listeners {A bound to "x", B unbound}; event "y" skips A and reaches B, event
         * "x" reaches both, in set iteration order.
         */
        override fun onInterstitialAdReady(instanceId: String) {
            interstitialListeners.forEach { listener ->
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onInterstitialAdReady(instanceId)
                }
            }
        }

        override fun onInterstitialAdClicked(instanceId: String) {
            interstitialListeners.forEach { listener ->
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onInterstitialAdClicked(instanceId)
                }
            }
        }

        /**
         * The same error object is passed to every listener that matches.
         */
        override fun onInterstitialAdLoadFailed(instanceId: String, error: IronSourceError) {
            interstitialListeners.forEach { listener ->
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onInterstitialAdLoadFailed(instanceId, error)
                }
            }
        }

        override fun onInterstitialAdShowFailed(instanceId: String, error: IronSourceError) {
            interstitialListeners.forEach { listener ->
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onInterstitialAdShowFailed(instanceId, error)
                }
            }
        }

        override fun onInterstitialAdOpened(instanceId: String) {
            interstitialListeners.forEach { listener ->
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onInterstitialAdOpened(instanceId)
                }
            }
        }

        override fun onInterstitialAdClosed(instanceId: String) {
            interstitialListeners.forEach { listener ->
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onInterstitialAdClosed(instanceId)
                }
            }
        }
    }

    /**
     * Forwards rewarded-video events from rewardedVideoListeners with the same per-event loop and
     * the same ordering and exception rules as the interstitial dispatcher.
     * An InstanceRewardedVideoListener gets only the events of its own instance.
     */
    private class RewardedVideoDispatcher : ISDemandOnlyRewardedVideoListener {
        override fun onRewardedVideoAdClosed(instanceId: String) {
            rewardedVideoListeners.forEach { listener ->
                if (((listener as? InstanceRewardedVideoListener)?.instanceId ?: instanceId) != instanceId) return@forEach
                // Second filter: a listener that is also an InstanceInterstitialListener must
                // match on that id too, while all other listeners pass.
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onRewardedVideoAdClosed(instanceId)
                }
            }
        }

        override fun onRewardedVideoAdShowFailed(instanceId: String, error: IronSourceError) {
            rewardedVideoListeners.forEach { listener ->
                if (((listener as? InstanceRewardedVideoListener)?.instanceId ?: instanceId) != instanceId) return@forEach
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onRewardedVideoAdShowFailed(instanceId, error)
                }
            }
        }

        override fun onRewardedVideoAdClicked(instanceId: String) {
            rewardedVideoListeners.forEach { listener ->
                if (((listener as? InstanceRewardedVideoListener)?.instanceId ?: instanceId) != instanceId) return@forEach
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onRewardedVideoAdClicked(instanceId)
                }
            }
        }

        override fun onRewardedVideoAdLoadFailed(instanceId: String, error: IronSourceError) {
            rewardedVideoListeners.forEach { listener ->
                if (((listener as? InstanceRewardedVideoListener)?.instanceId ?: instanceId) != instanceId) return@forEach
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onRewardedVideoAdLoadFailed(instanceId, error)
                }
            }
        }

        /**
         * Reward events use the same two filters, so a listener bound to another instance never
         * sees them.
         */
        override fun onRewardedVideoAdRewarded(instanceId: String) {
            rewardedVideoListeners.forEach { listener ->
                if (((listener as? InstanceRewardedVideoListener)?.instanceId ?: instanceId) != instanceId) return@forEach
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onRewardedVideoAdRewarded(instanceId)
                }
            }
        }

        override fun onRewardedVideoAdLoadSuccess(instanceId: String) {
            rewardedVideoListeners.forEach { listener ->
                if (((listener as? InstanceRewardedVideoListener)?.instanceId ?: instanceId) != instanceId) return@forEach
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onRewardedVideoAdLoadSuccess(instanceId)
                }
            }
        }

        override fun onRewardedVideoAdOpened(instanceId: String) {
            rewardedVideoListeners.forEach { listener ->
                if (((listener as? InstanceRewardedVideoListener)?.instanceId ?: instanceId) != instanceId) return@forEach
                if ((listener as? InstanceInterstitialListener)?.instanceId == instanceId || listener !is InstanceInterstitialListener) {
                    listener.onRewardedVideoAdOpened(instanceId)
                }
            }
        }
    }
}
