// Stand-in for kotlin-reflect's ErasureTypeAttributes (how a type is used while its type parameters are erased),
// with the Kotlin properties app/types overrides; the served kotlin-reflect jar shows it to Kotlin only as Java getters.
package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

open class ErasureTypeAttributes(
    open val howThisTypeIsUsed: TypeUsage,
    open val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    open val defaultType: SimpleType? = null
) {
    open fun withNewVisitedTypeParameter(typeParameter: TypeParameterDescriptor): ErasureTypeAttributes =
        ErasureTypeAttributes(howThisTypeIsUsed, visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter), defaultType)
}
