/*
 * Lets a plain lambda be registered as a LiveData Observer.
 */
package lifecycle

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function (Function1<T, Unit>) into LiveData Observer (Observer<T>)
 */
internal class ObserverFunction<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two wrappers of the same lambda count as equal, and hashCode matches that because it comes
     * from the same function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate() = function
}
