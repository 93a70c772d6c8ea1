package ui.interaction

/**
 * [Interaction] signifying that a press has ended - described by [press]: the corresponding [Press]
 * interaction.
 */
class PressRelease(val press: Press) : Interaction
