/*
 * Reads the app's own version code from PackageManager on first use and keeps it, so later calls
 * skip the lookup; getVersionCode is synchronized, so concurrent first calls do one lookup.
 */
package consent;

import android.content.Context;
import android.content.pm.PackageManager;
import common.Logger2;

public final class AppVersionCache {

    public static final Logger2 logger = new Logger2("PackageStateCache");
    public final Context context;
    /**
     * -1 marks "not yet read" and stays after a failed lookup, so the next call retries and
     * callers may receive -1.
     */
    public int cachedVersionCode = -1;

    public final synchronized int getVersionCode() {
        if (cachedVersionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                PackageManager pm = this.context.getPackageManager();
                int flags = 0;
                cachedVersionCode = pm.getPackageInfo(packageName, flags).versionCode;
            } catch (PackageManager.NameNotFoundException exception) {
                logger.log("The current version of the app could not be retrieved");
            }
        }
        return cachedVersionCode;
    }

    public AppVersionCache(Context context) {
        this.context = context;
    }
}
