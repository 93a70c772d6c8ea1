package app.banner

import ads.banner2.BannerHeightSource
import ads.easybanner.EasyBannerModule
import ads.impression.AdImpression
import ads.impression.AdImpressionImpl
import android.view.View
import androidx.annotation.CallSuper
import banner2.BannerInteractionTracker
import dv.n_2
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class AbstractBannerAd(
  impression: AdImpressionImpl,
  private val tracker: BannerInteractionTracker
) : BannerAd {

  @Volatile
  private var state = 0
  private val network: AdImpression = impression
  private val stateSubject = ew.a_2.G<Int>(state)
  private val stateFlow: n_2<Int> = stateSubject
  private val stateLock = ReentrantLock()

  init {
    // The transition rules admit 1 and 2 at most once each, so each is logged at most once.
    stateFlow.A({
      if (it == 1) {
        tracker.logImpression()
      } else if (it == 2) {
        tracker.logClick()
      }
    }, kv.a_2.e, kv.a_2.c)
  }

  override fun isLoaded() = state == 1 || state == 2

  override fun getState() = stateFlow

  override fun getNetwork() = network

  @CallSuper
  override fun destroy() {
    // A second destroy only logs. The first emits 3 and then completes the stream, so later
    // transitions cannot emit.
    stateLock.withLock {
      if (state == 3) {
        EasyBannerModule.instance.logw { "Banner has been destroyed already" }
      } else {
        EasyBannerModule.instance.logv { "Destroying banner $network" }
        state = 3
        stateSubject.b(3)
        stateSubject.onComplete()
      }
    }
  }

  override fun measureHeight(bannerSizeController: BannerHeightSource): Int {
    // Returns 1 without resizing when there is no view or it has no layout params.
    val view = this.view ?: return 1
    val layoutParams = view.layoutParams ?: return 1
    return bannerSizeController.resolveHeight(network.network).let {
      layoutParams.height = it.height
      view.requestLayout()
      it.adaptiveType
    }
  }

  /**
   * Returns whether the state changed; a rejected transition leaves both the state and the stream
   * untouched.
   */
  fun transitionTo(newState: Int): Boolean {
    var transitioned = false
    val logger = EasyBannerModule.instance
    logger.logv { "Setting new state for banner $network: $newState" }
    stateLock.withLock {
      // 3 is final; 1 is reachable only from the initial state, 2 only once 1 or later has been reached
      if (state != newState && newState != 3 && state != 3 && (newState != 1 || state < 1)) {
        // Together with the check above, 2 is accepted only from state 1.
        if (newState != 2 || state >= 1) {
          logger.logv { "State of banner $network changed from $state to $newState" }
          state = newState
          stateSubject.b(newState)
          transitioned = true
        }
      }
    }
    return transitioned
  }

  /**
   * This base always reports not ready and not loading.
   */
  override val isReady: Boolean
    get() = false
  override val isLoading: Boolean
    get() = false

  abstract val view: View?
}
