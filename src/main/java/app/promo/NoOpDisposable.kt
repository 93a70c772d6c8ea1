/*
 * Returns a disposal result for an effect that has nothing to undo.
 */
package app.promo

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
