package ads.controller2

import io.reactivex.subjects.BehaviorSubject

class AdStateController {
  /**
   * Starts at 0 and replays the latest state to each new subscriber.
   */
  val state: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

  var adVisibility: Int = 8

  var containerVisibility: Int = 8

  init {
    state.subscribe { }
  }

  fun mapEventToState(event: Int) {
    when (event) {
      0 -> {
        // Event 0 emits 1 only when the state is not already 1. Events not listed leave the state
        // unchanged.
        if (state.value != 1) {
          state.onNext(1)
        }
      }
      3 -> state.onNext(2)
      4, 7 -> state.onNext(5)
      5 -> state.onNext(3)
      6 -> state.onNext(4)
      8 -> {
        if (adVisibility != 0 && containerVisibility != 0) {
          state.onNext(0)
        } else {
          state.onNext(1)
        }
      }
    }
  }

  fun setVisibility(visibility: Int) {
    adVisibility = visibility

    if (containerVisibility == 0 || containerVisibility == 8) {
      mapEventToState(visibility)
    }
  }

  /**
   * The primary ad's state, which the post-bid ad's state waits on.
   */
  val currentState: Int
    get() = adVisibility

  /**
   * Applies a state of the post-bid ad, as setVisibility does for the primary ad.
   */
  fun applyState(state: Int) = mapEventToState(state)
}
