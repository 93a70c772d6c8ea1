/*
 * Defers erasing a type parameter's upper bound until invoked. It passes the resolver's
 * upperBoundEraser the parameter plus a copy of the attributes, whose default type comes from the
 * type constructor's classifier and whose raw flag comes from the Java classifier type.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import types.JavaTypeResolver

internal class LazyJavaType(
    context: JavaTypeResolver,
    typeParameter: TypeParameterDescriptor,
    attributes: JavaTypeAttributes,
    typeComponents: TypeConstructor,
    typeMapping: JavaClassifierType
) : () -> Any? {
    private val context = context
    private val typeParameter = typeParameter
    private val attributes = attributes
    private val typeComponents = typeComponents
    private val typeMapping = typeMapping

    /**
     * Each call recomputes the bound; no result is cached.
     */
    override fun invoke(): Any? {
        val supertypes = context.upperBoundEraser.getErasedUpperBound(
            typeParameter,
            attributes.copy(
                defaultType = typeComponents.declarationDescriptor?.defaultType,
                isRaw = typeMapping.isRaw
            )
        )
        return supertypes
    }
}
