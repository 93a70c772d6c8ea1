package testing2

/**
 * Exposes a nullable flag, so callers must handle true, false and null.
 */
interface TestingConfig {

    fun isEnabled(): Boolean?

}
