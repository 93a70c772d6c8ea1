/*
 * Holds the screen's visibility flags and an optional orientation to lock.
 */
package app.promo

data class PlayableUiState(
    val webViewVisible: Boolean,
    val closeButtonVisible: Boolean,
    val orientation: Int?,
)
