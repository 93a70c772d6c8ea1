package context

import kx.e_2
import context.g

interface ClassDescriptorProvider : g {
    fun getClassDescriptor() : e_2
}
