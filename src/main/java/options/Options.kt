package options

import app.broadcast.NoneOption
import app.broadcast.Option
import app.broadcast.Some

fun <T : Any> T?.toOption(): Option<T> = if (this == null) NoneOption else Some(this)
