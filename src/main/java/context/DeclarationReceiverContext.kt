package context

import bz.g0_2
import ky.f_2
import context.a_2
import context.g

class DeclarationReceiverContext(
    private val declarationDescriptor : kx.a_2,
    receiverType : g0_2,
    private val typeContext : f_2?,
    receiverValue : g?
) : a_2(receiverType, receiverValue),
    TypeContextProvider {

    override fun getTypeContext() : f_2? {
        return typeContext
    }

    /**
     * Unlike ClassReceiverContext, this text leaves out the receiver type.
     */
    override fun toString() : String {
        return "Cxt { $declarationDescriptor }"
    }

}
