package app.abtest3

/**
 * The server's A/B tests, keyed by test name.
 */
interface AbTestConfig {
    fun getTests(): Map<String, AbTest>
}
