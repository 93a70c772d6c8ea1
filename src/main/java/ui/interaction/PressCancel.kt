package ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press

/**
 * [Interaction] signifying that a press was cancelled - described by [press]: the corresponding
 * [Press] interaction.
 */
class PressCancel(val press: Press) : Interaction
