// Stand-ins for the two kotlin-reflect callback interfaces that animation/core/SharedHelpers implements with empty
// bodies; R8 cut each down to one ClassDescriptor callback, which the served kotlin-reflect jar's interfaces lack.
package reflectstandin

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassCallback {
    fun onClass(descriptor: ClassDescriptor)
}

interface ClassDescriptorCallback {
    fun onClassDescriptor(classDescriptor: ClassDescriptor)
}
