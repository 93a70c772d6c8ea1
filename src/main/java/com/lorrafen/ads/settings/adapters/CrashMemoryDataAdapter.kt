/*
 * Round-trips crash memory data as one flat JSON object, flattening its RAM and disk parts into
 * prefixed keys on write and rebuilding both parts from those keys on read.
 */
package com.lorrafen.ads.settings.adapters

import app.crash.CrashMemoryData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import device.DiskInfo
import device.RamInfo
import java.lang.reflect.Type

class CrashMemoryDataAdapter :
    JsonSerializer<CrashMemoryData>,
    JsonDeserializer<CrashMemoryData?> {

    override fun serialize(
        src: CrashMemoryData,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty("ram_available", src.ramInfo.available)
            addProperty("ram_total", src.ramInfo.total)
            addProperty("ram_threshold", src.ramInfo.threshold)
            addProperty("ram_is_low", src.ramInfo.isLowMemory)

            addProperty("disk_available", src.diskInfo.available)
            addProperty("disk_total", src.diskInfo.total)
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CrashMemoryData {
        // Reading has no defaults: all six keys must be present and convertible, and a missing
        // key, a wrong type or a non-object input makes this throw.
        val obj = json.asJsonObject

        // Key names here must stay in step with serialize above, since renaming a key on one side
        // alone breaks reading.
        return CrashMemoryData(
            ramInfo = RamInfo(
                available = obj.get("ram_available").asLong,
                total = obj.get("ram_total").asLong,
                threshold = obj.get("ram_threshold").asLong,
                isLowMemory = obj.get("ram_is_low").asBoolean
            ),
            diskInfo = DiskInfo(
                available = obj.get("disk_available").asLong,
                total = obj.get("disk_total").asLong
            )
        )
    }
}
