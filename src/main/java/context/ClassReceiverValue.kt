package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassReceiverValue(
    classDescriptor : ClassDescriptor
) : ReceiverValue,
    ClassDescriptorProvider {

    private val classDescriptor : ClassDescriptor = classDescriptor

    private val classDescriptorCopy : ClassDescriptor = classDescriptor

    override fun getType() : KotlinType = classDescriptor.defaultType

    override fun getClassDescriptor() : ClassDescriptor = classDescriptor

    /**
     * Equality and hash use only classDescriptor, so values over one descriptor match as keys.
     */
    override fun equals(other : Any?) =
        classDescriptor == (other as? ClassReceiverValue)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{${classDescriptor.defaultType}}"
}
