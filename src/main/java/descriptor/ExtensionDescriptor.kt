package descriptor

import lx.c_2

interface ExtensionDescriptor : c_2 {
    fun isDelegated() : Boolean
}
