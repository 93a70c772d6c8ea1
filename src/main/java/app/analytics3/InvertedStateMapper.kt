/*
 * Records the given value and returns its negation, for example true gives false.
 */
package app.analytics3

class InvertedStateMapper {
    private var enabled = false

    suspend operator fun invoke(value: Boolean): Boolean {
        enabled = value
        return !enabled
    }
}
