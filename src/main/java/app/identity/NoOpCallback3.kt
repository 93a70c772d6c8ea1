/*
 * A callback taking three strings that does nothing with them.
 */
package app.identity

private val NoOpCallback3: (String, String, String) -> Unit = { _: String, _: String, _: String -> }
