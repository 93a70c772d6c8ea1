package ui.interaction

/**
 * [Interaction] ending the [Enter] interaction given by [focus].
 */
class FocusUnfocus(val focus: Enter) : Interaction
