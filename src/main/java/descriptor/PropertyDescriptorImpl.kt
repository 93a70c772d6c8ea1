/*
 * Builds a Java property descriptor owned by the given class. Modality, visibility and source come
 * from the function descriptor propertyDescriptor, and the name comes from extensionType. The
 * property counts as mutable only when a setter descriptor is given. Annotations start empty and
 * the kind is DECLARATION.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as s0_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

class PropertyDescriptorImpl(
    ownerDescriptor : ClassDescriptor,
    val propertyDescriptor : s0_2,
    val setterDescriptor : s0_2?,
    val extensionType : PropertyDescriptor
) : JavaPropertyDescriptor(
    ownerDescriptor,
    AnnotationsImpl(emptyList()),
    propertyDescriptor.modality,
    propertyDescriptor.visibility,
    setterDescriptor != null,
    extensionType.name,
    propertyDescriptor.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false, null
)
