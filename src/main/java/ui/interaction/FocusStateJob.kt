/*
 * Tracks whether anything currently holds focus by collecting a source's interactions and writing
 * whether any Focus event is still unmatched into a boolean state. collect suspends for as long as
 * the flow keeps running. The list is created per call, so each collect starts with no focus.
 */
package ui.interaction

import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusStateJob(
    private val interactionSource: InteractionSource,
    private val isFocusedState: MutableState<Boolean>,
) {

    suspend fun collect() {
        val interactions = mutableListOf<Focus>()
        interactionSource.interactions.collect(FocusStateCollector(interactions, isFocusedState))
    }

    private class FocusStateCollector(
        private val interactions: MutableList<Focus>,
        private val isFocusedState: MutableState<Boolean>,
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            // An Unfocus removes the first equal Focus. An Unfocus with no match, or any other
            // interaction, leaves the list unchanged.
            when (value) {
                is Focus -> interactions.add(value)
                is Unfocus -> interactions.remove(value.focus)
            }
            // For example, Focus A then Focus B gives size 2 and true; Unfocus A leaves size 1,
            // still true; Unfocus B empties the list, giving false.
            isFocusedState.value = interactions.isNotEmpty()
        }
    }
}
