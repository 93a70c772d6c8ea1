/*
 * Casts an Option to Some, so use it only after IsSomeFilter; a NoneOption would throw
 * ClassCastException.
 */
package app.broadcast

object UnwrapSomeMapper : (Option<*>) -> Some<*> {
    override fun invoke(it: Option<*>) = it as Some<*>
}
