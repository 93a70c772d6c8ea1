/*
 * Mutable A/B test record whose no-argument constructor sets every field empty.
 */
package app.abtest3

internal data class AbTestImpl(
    var name: String,
    override var group: String,
    override var events: List<ServerEvent>
): AbTest {
    constructor(): this(
        name = "",
        group = "",
        events = emptyList()
    )
}
