/*
 * Exposes interactions as a flow, which the state jobs collect.
 */
package ui.interaction

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow

interface InteractionSource {

    val interactions: Flow<Interaction>
}
