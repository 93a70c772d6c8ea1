/*
 * Single app-wide coroutine scope that runs on the Default dispatcher.
 */
package app.scope

import app.modules.AnalyticsModuleDef
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScope {

    private val handler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AnalyticsModuleDef.e { "${exception.message}" }
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Uncaught failures go to the
     * handler, which logs only the exception message.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + handler)
}
