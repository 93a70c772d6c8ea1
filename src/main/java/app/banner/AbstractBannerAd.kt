/*
 * Holds a banner's state as an integer, guarded by a lock and mirrored into a BehaviorSubject that
 * getState exposes, so new observers first get the current value. transitionTo and destroy are the
 * only writers. A subscription made in init logs an impression on state 1 and a click on state 2.
 * destroy moves to the final state 3 and completes the stream. Subclasses supply getView, which
 * measureHeight resizes from the height source.
 */
package app.banner

import ads.banner2.AnchoredAdaptiveType
import ads.banner2.BannerHeightSource
import ads.easybanner.EasyBannerModule
import ads.impression.AdImpression
import ads.impression.AdImpressionImpl
import android.view.View
import androidx.annotation.CallSuper
import banner2.BannerImpressionEvents
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class AbstractBannerAd(
  impression: AdImpressionImpl,
  private val tracker: BannerImpressionEvents
) : BannerAd {

  @Volatile
  private var state = 0
  private val network: AdImpression = impression
  private val stateSubject = BehaviorSubject.createDefault(state)
  private val stateFlow: Observable<Int> = stateSubject
  private val stateLock = ReentrantLock()

  init {
    stateFlow.subscribe({
      if (it == 1) {
        tracker.logImpression()
      } else if (it == 2) {
        tracker.logClick()
      }
    })
  }

  override fun isLoaded() = state == 1 || state == 2

  override fun getState() = stateFlow

  override fun getNetwork() = network

  @CallSuper
  override fun destroy() {
    stateLock.withLock {
      if (state == 3) {
        EasyBannerModule.logw { "Banner has been destroyed already" }
      } else {
        EasyBannerModule.d { "Destroying banner $network" }
        state = 3
        stateSubject.onNext(3)
        // Completing right after emitting 3 ends the stream, so the init logging subscription and
        // getState observers receive nothing more.
        stateSubject.onComplete()
      }
    }
  }

  override fun measureHeight(bannerSizeController: BannerHeightSource): AnchoredAdaptiveType {
    // Without a view or its layout params the height is left untouched and FIXED is reported.
    val view = getView() ?: return AnchoredAdaptiveType.FIXED
    val layoutParams = view.layoutParams ?: return AnchoredAdaptiveType.FIXED
    return bannerSizeController.resolveHeight(network.network).let {
      layoutParams.height = it.height
      view.requestLayout()
      it.adaptiveType
    }
  }

  fun transitionTo(newState: Int): Boolean {
    var transitioned = false
    val logger = EasyBannerModule
    logger.d { "Setting new state for banner $network: $newState" }
    stateLock.withLock {
      // 3 is final; 1 is reachable only from the initial state, 2 only once 1 or later has been reached
      if (state != newState && newState != 3 && state != 3 && (newState != 1 || state < 1)) {
        // Combined with the check above, 0→2 returns false, 0→1 then 1→2 both succeed, and 2→1
        // fails because state is no longer below 1; a repeat of the current state also returns
        // false, so nothing is logged twice.
        if (newState != 2 || state >= 1) {
          logger.d { "State of banner $network changed from $state to $newState" }
          state = newState
          stateSubject.onNext(newState)
          transitioned = true
        }
      }
    }
    return transitioned
  }

  override fun isReady(): Boolean = false

  override fun isLoading(): Boolean = false

  abstract fun getView(): View?
}
