/*
 * Function object that takes a Boolean and returns Unit.
 */
package app.gzip

internal object ConnectionChangeListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (!value) {
        }
    }
}
