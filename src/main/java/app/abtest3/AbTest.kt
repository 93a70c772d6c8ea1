/*
 * One A/B test assignment: the chosen group and its server events.
 */
package app.abtest3

interface AbTest {
    val group: String
    val events: List<ServerEvent>
}
