package ui.interaction

import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.Interaction

/**
 * [Interaction] ending the [Enter] interaction given by [focus].
 */
class FocusUnfocus(val focus: Enter) : Interaction
