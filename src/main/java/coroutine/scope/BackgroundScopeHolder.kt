/*
 * Provides one shared background coroutine scope on the Default dispatcher. Its children fail
 * independently, and their uncaught exceptions are absorbed.
 */
package coroutine.scope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object BackgroundScopeHolder {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope itself.
     * Being an object property, the scope lasts as long as the class stays loaded.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob()
            .plus(Dispatchers.Default)
            .plus(ScopeExceptionHandler())
    )

    private class ScopeExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Catches exceptions that reach the scope from launched coroutines. This keeps them from
        // going to the thread's default handler.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught exceptions of background coroutines are swallowed
        }
    }
}
