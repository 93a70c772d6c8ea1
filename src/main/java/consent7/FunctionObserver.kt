/*
 * Adapts a (Any?) -> Unit function to a LiveData Observer, forwarding each value to that function.
 */
package consent7

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    @Override
    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function. This
        // matches hashCode, which uses the function's hash.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return function == other.getFunctionDelegate()
    }

    @Override
    override fun hashCode(): Int {
        return function.hashCode()
    }

    @Override
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    @Override
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
