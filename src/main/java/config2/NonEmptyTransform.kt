package config2

import text.StringUtils

internal object NonEmptyTransform : Function1<String, String> {

    /**
     * Empty input stays empty; anything else is passed through StringUtils.format.
     */
    override fun invoke(config: String): String = if (config.isEmpty()) {
        ""
    } else {
        StringUtils.format(config)
    }
}
