/*
 * Runnable that sets the MBridge SDK's global DEBUG flag to the value given at construction.
 */
package app.ads.tasks;

import com.mbridge.msdk.MBridgeConstans;

public final class DebugFlagTask implements Runnable {
    public final boolean enabled;

    @Override
    public final void run() {
        MBridgeConstans.DEBUG = this.enabled;
    }

    public DebugFlagTask(boolean enabled) {
        this.enabled = enabled;
    }
}
