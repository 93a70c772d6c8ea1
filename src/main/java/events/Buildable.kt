/*
 * Supplies what EventBuilder's put methods return; CustomEvent.Builder returns itself, so calls
 * chain.
 */
package events

fun interface Buildable<T> {

    fun builder(): T

}
