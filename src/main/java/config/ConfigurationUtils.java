/*
 * Static helpers for lists of ConfigurationHolder and for reading one from an Android Bundle,
 * matching entries by class through Class.isInstance.
 */
package config;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ConfigurationUtils {
    public static ConfigurationUtils instance = new ConfigurationUtils();

    /* Copies the list and adds the configuration unless one of the same class is already present. */
    @NonNull
    public static ArrayList addConfiguration(List list, ConfigurationHolder configurationHolder) {
        ArrayList result = new ArrayList<>(list);
        // Matching uses isInstance, so an existing entry of a subclass of the new holder's class
        // also blocks the add. The input list itself is never modified.
        if (findConfiguration(configurationHolder.getClass(), list) == null) {
            result.add(configurationHolder);
        }
        return result;
    }

    @Nullable
    public static ConfigurationHolder findConfiguration(Class cls, List list) {
        // Returns the first match in list order. Null elements are skipped, since isInstance(null)
        // is false, and a non-holder element throws ClassCastException in the loop.
        for (ConfigurationHolder configurationHolder : (List<ConfigurationHolder>) list) {
            if (cls.isInstance(configurationHolder)) {
                return configurationHolder;
            }
        }
        return null;
    }

    @Nullable
    public static ConfigurationHolder fromBundle(Bundle bundle, Class cls) {
        if (bundle == null || !bundle.containsKey("ZENDESK_CONFIGURATION")) {
            return null;
        }
        Serializable serializable = bundle.getSerializable("ZENDESK_CONFIGURATION");
        // A stored value of another type, or null, yields null rather than an exception.
        if (cls.isInstance(serializable)) {
            return (ConfigurationHolder) serializable;
        }
        return null;
    }
}
