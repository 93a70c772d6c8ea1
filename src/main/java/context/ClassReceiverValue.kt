package context

import bz.g0_2
import kx.e_2
import nx.b_2
import context.g

class ClassReceiverValue(
    classDescriptor : b_2
) : g,
    ClassDescriptorProvider {

    private val classDescriptor : e_2 = classDescriptor

    private val classDescriptorCopy : e_2 = classDescriptor

    override fun getType() : g0_2 = classDescriptor.o()

    override fun getClassDescriptor() : e_2 = classDescriptor

    /**
     * Equality and hash use only classDescriptor, so values over one descriptor match as keys.
     */
    override fun equals(other : Any?) =
        classDescriptor == (other as? ClassReceiverValue)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{${classDescriptor.o()}}"
}
