package app.state3

import m0.l0_2
import m0.t0_2

object SharedState {
    val sharedState: t0_2<String?> = l0_2.b(NullInitializer)

    /**
     * Stateless; always returns null when invoked.
     */
    private object NullInitializer : () -> String? {
        override fun invoke(): String? = null
    }
}
