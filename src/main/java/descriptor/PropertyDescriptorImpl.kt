package descriptor

import kx.b_2
import kx.e_2
import kx.n0_2
import kx.s0_2
import lx.h_2

/**
 * The fifth base argument is true only when a setter descriptor is given; the name comes from
 * extensionType.
 */
class PropertyDescriptorImpl(
    ownerDescriptor : e_2,
    val propertyDescriptor : s0_2,
    val setterDescriptor : s0_2?,
    val extensionType : n0_2
) : BasePropertyDescriptor(
    ownerDescriptor,
    h_2.a_2.a,
    propertyDescriptor.g(),
    propertyDescriptor.getVisibility(),
    setterDescriptor != null,
    extensionType.getName(),
    propertyDescriptor.getSource(),
    null,
    b_2.a_2.DECLARATION,
    false, null
)
