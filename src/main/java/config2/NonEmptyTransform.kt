package config2


internal object NonEmptyTransform : Function1<String, String> {

    /**
     * Empty input stays empty; anything else is passed through unchanged.
     */
    override fun invoke(config: String): String = config
}
