package ads.controller2

import io.reactivex.Observable

/** Public interface for rewarded ad controller. */
interface RewardedAdController {
  /**
   * Emits integer state codes, not a typed state.
   */
  val stateStream: Observable<Int>

  /**
   * Checks if an ad is loaded and the placement is enabled.
   *
   * @param placement Configured placement ID.
   */
  fun isAvailable(placement: String): Boolean

  /** Enables controller and resumes it's work. */
  fun enable()

  /** Disables controller and stops it's work. */
  fun disable()

  /**
   * Shows ad.
   *
   * @param placement Configured placement ID.
   * @return Success result.
   */
  fun show(placement: String): Boolean
}
