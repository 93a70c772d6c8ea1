package com.lorrafen.ads.controller.rewarded

/**
 * The states of a rewarded ad ([RewardedImpl.state]). Transitions compare the values by their
 * order, so PLAYBACK_ERROR and CLOSED follow SHOW_REQUESTED, and CLICKED and COMPLETED follow
 * PLAYING.
 */
object State {
    const val IDLE = 0
    const val EXPIRED = 1
    const val SHOW_REQUESTED = 2
    const val PLAYING = 3
    const val PLAYBACK_ERROR = 4
    const val CLICKED = 5
    const val COMPLETED = 6
    const val CLOSED = 7
    const val DESTROYED = 8
}
