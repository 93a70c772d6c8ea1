package ui.interaction

/**
 * [Interaction] signifying that a press was cancelled - described by [press]: the corresponding
 * [Press] interaction.
 */
class PressCancel(val press: Press) : Interaction
