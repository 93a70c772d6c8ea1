package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassReceiverContext(
    val classDescriptor : ClassDescriptor,
    receiverType : KotlinType,
    private val typeContext : Name?
) : AbstractReceiverValue(receiverType, null),
    TypeContextProvider {

    override fun getTypeContext() : Name? {
        return typeContext
    }

    override fun toString() : String {
        return "${getType()}: Ctx { $classDescriptor }"
    }
}
