/*
 * Gson deserializer base that never yields a value: every call to deserialize ends in an
 * IllegalArgumentException, whatever JSON it receives.
 */
package com.lorrafen.config.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.config4.ConfigModule
import java.lang.reflect.Type

open class ConfigAdapter<T: Any> : JsonDeserializer<T?> {
    /**
     * Marked final, so subclasses can only fix T and cannot replace this behavior.
     */
    final override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): T? {
        // Deserialization always fails and is reported as a wrong config type
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            ConfigModule.javaClass
            throw IllegalArgumentException("Wrong config class type provided")
        }
    }
}
