/*
 * Receiver value that can report the Kotlin type of the value it stands for.
 */
package context

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypeProvider : ReceiverValue {
    fun getValueType() : KotlinType
}
