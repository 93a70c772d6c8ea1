/*
 * Backs a mutable interaction source with a shared flow that buffers up to 16 interactions that
 * collectors have not yet taken.
 */
package ui.interaction

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class MutableInteractionSourceImpl : MutableInteractionSource {

    /**
     * With no replay, anything emitted while nothing collects is lost. When the buffer is full,
     * the oldest entry is dropped, so tryEmit always returns true and emit never suspends.
     */
    override val interactions = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun tryEmit(interaction: Interaction): Boolean {
        return interactions.tryEmit(interaction)
    }

    override suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }
}
