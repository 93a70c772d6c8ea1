/*
 * Turns any throwable into an empty string, ignoring its message.
 */
package config2

internal object ThrowableMessageMapper : Function1<Throwable, String> {

    override fun invoke(throwable: Throwable): String = ""
}
