/*
 * Gives each thread its own lazily created java.util.Random, so threads never share one generator.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandom : RandomBase() {
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun getRandom(): Random =
        implStorage.get()
}
