package ui.interaction

interface MutableInteractionSource : InteractionSource {

    /**
     * Non-suspending emit; returns whether the interaction was accepted.
     */
    fun tryEmit(interaction: Interaction): Boolean

    suspend fun emit(interaction: Interaction)
}
