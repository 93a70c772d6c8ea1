package app.privatra

/**
 * Drops the empty default of an unset config_lanvitec preference before parsing.
 */
object NonEmptyConfigFilter : (String) -> Boolean {
    override fun invoke(config: String): Boolean = config.isNotEmpty()
}
