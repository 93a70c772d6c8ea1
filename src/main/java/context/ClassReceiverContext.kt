/*
 * Receiver value for a class, built on AbstractReceiverValue with null as the second base
 * argument. It also carries an optional name, returned as its type context. Its toString shows the
 * receiver type followed by the class descriptor.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassReceiverContext(
    val classDescriptor : ClassDescriptor,
    receiverType : KotlinType,
    private val typeContext : f_2?
) : AbstractReceiverValue(receiverType, null),
    TypeContextProvider {

    override fun getTypeContext() : f_2? {
        return typeContext
    }

    override fun toString() : String {
        return "${getType()}: Ctx { $classDescriptor }"
    }
}
