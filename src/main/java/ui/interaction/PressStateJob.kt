/*
 * Tracks whether any press is in progress by collecting the source's interactions and keeping a
 * list of open Press events, then writing whether that list is non-empty into a boolean state.
 * collect suspends while the flow runs, and each call starts with its own empty list.
 */
package ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PressStateJob(
    private val source: InteractionSource,
    private val isPressedState: MutableState<Boolean>,
) {

    suspend fun collect() {
        val interactions = mutableListOf<Press>()
        source.interactions.collect(PressStateCollector(interactions, isPressedState))
    }

    private class PressStateCollector(
        private val interactions: MutableList<Press>,
        private val isPressedState: MutableState<Boolean>,
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            // A PressRelease and a PressCancel both close their press by removing the first equal
            // entry. Unmatched or unrelated interactions leave the list as it is.
            when (value) {
                is Press -> interactions.add(value)
                is PressRelease -> interactions.remove(value.press)
                is PressCancel -> interactions.remove(value.press)
            }
            // For example, Press A and Press B give true; releasing A leaves B, still true;
            // cancelling B gives false.
            isPressedState.value = interactions.isNotEmpty()
        }
    }
}
