package coroutine.scope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal object BackgroundScopeHolder {

    /**
     * Uncaught exceptions from coroutines launched here go to the handler below rather than to the
     * thread's uncaught-exception handler.
     */
    val scope: CoroutineScope = CoroutineScope(
        a1.f_2.k()
            .plus(nz.p0_2.a)
            .plus(ScopeExceptionHandler())
    )

    private class ScopeExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught exceptions of background coroutines are swallowed
        }
    }
}
