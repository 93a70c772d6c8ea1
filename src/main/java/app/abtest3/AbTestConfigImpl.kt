/*
 * Mutable holder of A/B tests by key; it starts empty, and getTests returns the map as held.
 */
package app.abtest3

internal class AbTestConfigImpl : AbTestConfig {
    var abTests: Map<String, AbTest> = emptyMap()

    override fun getTests(): Map<String, AbTest> {
        return abTests
    }

    override fun toString(): String {
        return "AbTestConfigImpl(abTests=$abTests)"
    }
}
