package shape

object Percent {
    val defaultValue: Int = 0

    // Checks a 50 percent value against the allowed range on initialization.
    init {
        val value = 50.0f
        // The checked value is the constant 50, so this require never throws.
        require(value in 0f..100f) { "The percent should be in the range of [0, 100]" }
    }
}
