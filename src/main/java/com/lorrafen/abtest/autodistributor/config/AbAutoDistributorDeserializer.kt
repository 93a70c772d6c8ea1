package com.lorrafen.abtest.autodistributor.config

import app.tasks.AutoDistributorConfig

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import uw.k_2

internal class AbAutoDistributorDeserializer : JsonDeserializer<AutoDistributorConfig> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AutoDistributorConfig {
        val jsonObject = json.asJsonObject

        // Falls back to 3 when k_2.k returns null.
        val timeout = k_2.k("timeout", jsonObject) ?: 3L

        // A missing 'tests' object fails here; each value must be readable as a string.
        val tests: Map<String, String> = jsonObject.getAsJsonObject("tests").entrySet()
            .map { (key, value) ->
                key to value.asString
            }.toMap()
        return AutoDistributorConfig(tests, timeout)
    }

}
