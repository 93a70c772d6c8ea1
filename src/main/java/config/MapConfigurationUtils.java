/*
 * Map counterpart of ConfigurationUtils.fromBundle: returns the value under the same key only when
 * it is an instance of the requested class, otherwise null.
 */
package config;

import androidx.annotation.Nullable;

import java.util.Map;

@Deprecated
public final class MapConfigurationUtils {
    public static ConfigurationUtils helper = new ConfigurationUtils();

    @Nullable
    public static ConfigurationHolder fromMap(Class cls, Map map) {
        helper.getClass();
        if (map == null || !map.containsKey("ZENDESK_CONFIGURATION")) {
            return null;
        }
        Object obj = map.get("ZENDESK_CONFIGURATION");
        if (obj == null || !cls.isInstance(obj)) {
            return null;
        }
        return (ConfigurationHolder) obj;
    }
}
