package ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press

/**
 * [Interaction] signifying that a press has ended - described by [press]: the corresponding [Press]
 * interaction.
 */
class PressRelease(val press: Press) : Interaction
