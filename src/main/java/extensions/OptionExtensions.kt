package extensions

import app.broadcast.Option
import options.toOption as optionOf

/**
 * This value as an [Option]: [app.broadcast.Some] when present, [app.broadcast.NoneOption] when
 * null (options.toOption under the name the cross promo source imports).
 */
fun <T : Any> T?.toOption(): Option<T> = optionOf()
