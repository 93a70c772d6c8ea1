/*
 * Receiver value tied to a callable declaration. It passes the receiver type and an optional
 * underlying receiver value to AbstractReceiverValue and exposes an optional name as its type
 * context. The declaration itself is used only by toString.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DeclarationReceiverContext(
    private val declarationDescriptor : CallableDescriptor,
    receiverType : KotlinType,
    private val typeContext : f_2?,
    receiverValue : ReceiverValue?
) : AbstractReceiverValue(receiverType, receiverValue),
    TypeContextProvider {

    override fun getTypeContext() : f_2? {
        return typeContext
    }

    override fun toString() : String {
        return "Cxt { $declarationDescriptor }"
    }

}
