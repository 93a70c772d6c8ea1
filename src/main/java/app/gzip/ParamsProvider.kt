/*
 * Supplies a map of string parameters keyed by name.
 */
package app.gzip

internal interface ParamsProvider {
    fun getParams(): Map<String, String>
}
