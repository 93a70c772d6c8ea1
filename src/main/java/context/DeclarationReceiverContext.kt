package context

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DeclarationReceiverContext(
    private val declarationDescriptor : CallableDescriptor,
    receiverType : KotlinType,
    private val typeContext : Name?,
    receiverValue : ReceiverValue?
) : AbstractReceiverValue(receiverType, receiverValue),
    TypeContextProvider {

    override fun getTypeContext() : Name? {
        return typeContext
    }

    /**
     * Unlike ClassReceiverContext, this text leaves out the receiver type.
     */
    override fun toString() : String {
        return "Cxt { $declarationDescriptor }"
    }

}
