/*
 * Writes whether any Enter interaction is still open into a boolean state, reading the source's
 * interactions for as long as collect suspends. An Enter is closed only by a FocusUnfocus that
 * carries it, and each collect call starts from an empty list.
 */
package ui.interaction

import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HoverStateJob(
    private val source: InteractionSource,
    private val isHoveredState: MutableState<Boolean>,
) {

    suspend fun collect() {
        val interactions = mutableListOf<Enter>()
        source.interactions.collect(HoverStateCollector(interactions, isHoveredState))
    }

    private class HoverStateCollector(
        private val interactions: MutableList<Enter>,
        private val isHoveredState: MutableState<Boolean>,
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            // Removal takes the first equal entry. Any other interaction type changes nothing but
            // still rewrites the state.
            when (value) {
                is Enter -> interactions.add(value)
                is FocusUnfocus -> interactions.remove(value.focus)
            }
            isHoveredState.value = interactions.isNotEmpty()
        }
    }
}
