package ui.interaction

import kotlinx.coroutines.flow.Flow

/**
 * Read-only stream of interactions, which each state job collects separately.
 */
interface InteractionSource {

    val interactions: Flow<Interaction>
}
