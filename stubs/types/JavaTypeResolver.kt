// Stand-in for kotlin-reflect's JavaTypeResolver and its type parameter upper-bound eraser, as app/types calls them.
package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class JavaTypeResolver(val upperBoundEraser: UpperBoundEraser = UpperBoundEraser())

class UpperBoundEraser {
    /**
     * The first upper bound of [typeParameter]; a bound that is itself a type parameter is erased in turn, and a
     * parameter met again on the way gives the attributes' default type, else Any?.
     */
    fun getErasedUpperBound(typeParameter: TypeParameterDescriptor, attributes: ErasureTypeAttributes): KotlinType {
        val visited = attributes.visitedTypeParameters
        if (visited != null && typeParameter.original in visited) {
            return attributes.defaultType ?: DescriptorUtilsKt.getBuiltIns(typeParameter).nullableAnyType
        }
        val bound = typeParameter.upperBounds.first()
        val classifier = bound.constructor.declarationDescriptor
        if (classifier is TypeParameterDescriptor) {
            return getErasedUpperBound(classifier, attributes.withNewVisitedTypeParameter(typeParameter))
        }
        return bound
    }
}
