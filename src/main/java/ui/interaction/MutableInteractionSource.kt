/*
 * Adds two ways to push interactions: tryEmit, which does not suspend and reports success, and
 * suspending emit.
 */
package ui.interaction

import androidx.compose.foundation.interaction.Interaction

interface MutableInteractionSource : InteractionSource {

    fun tryEmit(interaction: Interaction): Boolean

    suspend fun emit(interaction: Interaction)
}
