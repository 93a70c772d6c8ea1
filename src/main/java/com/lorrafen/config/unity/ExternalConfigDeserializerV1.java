package com.lorrafen.config.unity;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ExternalConfigDeserializerV1 implements JsonDeserializer<String> {
    public final String key;

    public ExternalConfigDeserializerV1(@NonNull String key) {
        this.key = key;
    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Returns the string at extended_params.<key>, or an empty string when either level is
        // absent. A root that is not an object makes Gson throw.
        JsonObject jsonObject = json.getAsJsonObject();
        if (!jsonObject.has("extended_params")) {
            return "";
        }

        jsonObject = jsonObject.getAsJsonObject("extended_params");
        if (!jsonObject.has(key)) {
            return "";
        }

        return jsonObject.get(key).getAsString();
    }
}
