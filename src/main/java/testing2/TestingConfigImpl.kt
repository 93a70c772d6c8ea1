package testing2

/**
 * Data class holding that nullable flag; equality and toString depend only on it.
 */
internal data class TestingConfigImpl(
    private val enabled: Boolean?,
) : TestingConfig {

    override fun isEnabled(): Boolean? {
        return enabled
    }

    override fun toString(): String {
        return "TestingConfigImpl(isEnabled=$enabled)"
    }


}
