package unity.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity-received json message handling.
 */
@SuppressWarnings("UnusedReturnValue")
public final class JsonMessage {
    public JSONObject json;

    /**
     * Construct message from string.
     * Throws an exception if wrong Json format is provided.
     */
    public JsonMessage(@Nullable String str) throws JSONException {
        // Null and empty strings both give an empty object instead of failing.
        if (TextUtils.isEmpty(str)) {
            json = new JSONObject();
        } else {
            json = new JSONObject(str);
        }
    }

    /**
     * Parse string to json object or throw an exception if json is not valid
     */
    public static JsonMessage parse(String json, String name) {
        try {
            // The checked JSONException is turned into an unchecked RuntimeException whose message
            // is built from name and the raw json.
            return new JsonMessage(json);
        } catch (final JSONException e) {
            throw new RuntimeException(name + ": " + json);
        }
    }

    /**
     * Check if message has value under specified key
     *
     * @param str key
     * @return {@link #json} has specified key
     */
    public final boolean has(String str) {
        // A key that holds JSON null counts as absent.
        return json.has(str) && !json.isNull(str);
    }

    /**
     * Return string under specified key or an empty string if the key not found.
     */
    public final String getString(String str) {
        try {
            // A missing key returns an empty string, so callers cannot tell it from a stored empty
            // value.
            return json.getString(str);
        } catch (JSONException e) {
            toString();
            return "";
        }
    }

    /**
     * Return list of string under specified key or null if the key not found.
     */
    public final ArrayList getStringList(String str) {
        try {
            // A missing key or a non-array value returns null, not an empty list.
            JSONArray jSONArray = json.getJSONArray(str);
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getString(i));
            }
            return arrayList;
        } catch (JSONException e) {
            toString();
            return null;
        }
    }

    @Override
    @NonNull
    public final String toString() {
        return json.toString();
    }
}
