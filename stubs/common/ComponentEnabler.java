// Stand-in for Play Core's component helper: turns on a component of the app's manifest, as consent/AssetPackFactory does
// for the asset-pack extraction services.
package common;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    private ComponentEnabler() {
    }

    public static void setEnabled(PackageManager packageManager, ComponentName component) {
        if (packageManager.getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }
}
