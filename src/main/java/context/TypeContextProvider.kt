/*
 * Receiver value that may carry a name as its type context, or null.
 */
package context

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue

interface TypeContextProvider : ReceiverValue {
    fun getTypeContext() : Name?
}
