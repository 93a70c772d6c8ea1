/*
 * Receiver value that stands for a class itself, with the class descriptor's default type as its
 * type. Two instances are equal exactly when they wrap equal descriptors, and hashCode follows the
 * descriptor to stay consistent with that.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as e_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassReceiverValue(
    classDescriptor : e_2
) : ReceiverValue,
    ClassDescriptorProvider {

    private val classDescriptor : e_2 = classDescriptor

    private val classDescriptorCopy : e_2 = classDescriptor

    override fun getType() : KotlinType = classDescriptor.defaultType

    override fun getClassDescriptor() : e_2 = classDescriptor

    /**
     * Any object that is not a ClassReceiverValue yields null on the right, so it never compares
     * equal.
     */
    override fun equals(other : Any?) =
        classDescriptor == (other as? ClassReceiverValue)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{${classDescriptor.defaultType}}"
}
