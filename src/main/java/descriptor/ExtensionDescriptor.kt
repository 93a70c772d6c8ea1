/*
 * Annotated element that also reports whether it is delegated.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

interface ExtensionDescriptor : Annotated {
    fun isDelegated() : Boolean
}
