/*
 * Receiver value that can also return the class descriptor it stands for.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue

interface ClassDescriptorProvider : ReceiverValue {
    fun getClassDescriptor() : ClassDescriptor
}
