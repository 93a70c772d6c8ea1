package context

import bz.g0_2
import kx.e_2
import ky.f_2
import context.a_2

class ClassReceiverContext(
    val classDescriptor : e_2,
    receiverType : g0_2,
    private val typeContext : f_2?
) : a_2(receiverType, null),
    TypeContextProvider {

    override fun getTypeContext() : f_2? {
        return typeContext
    }

    override fun toString() : String {
        return "${getType()}: Ctx { $classDescriptor }"
    }
}
