package optional

import app.broadcast.Option
import app.broadcast.Some

/** The value of a [Some], or null for NoneOption. */
fun <T : Any> Option<T>.toNullable(): T? = (this as? Some<T>)?.value
