/*
 * Keeps settings in an untyped map, read under the instance lock, with an initialized flag that
 * decides whether a default is written before a value is read.
 */
package app.config;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigSettings
{

    public final boolean getAssetOnlyUpdates()
    {
        synchronized (this)
        {
            // Falls back to the default value until the settings are initialized.
            if (!initialized.get())
            {
                synchronized (this)
                {
                    // Before initialization every call writes false over assetOnlyUpdates, so a
                    // value stored earlier is replaced until the flag becomes true.
                    settings.put("assetOnlyUpdates", Boolean.FALSE);
                }
            }
            Object obj = settings.get("assetOnlyUpdates");
            if (obj instanceof Boolean)
            {
                return ((Boolean)obj).booleanValue();
            }
            // A missing key or a value that is not a Boolean reads as false.
            return false;
        }
    }

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final HashMap settings = new HashMap();
}
