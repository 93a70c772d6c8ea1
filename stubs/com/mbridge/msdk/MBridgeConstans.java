// Stand-in for Mintegral's constants: the process-wide debug flag.
package com.mbridge.msdk;

public final class MBridgeConstans {
    public static boolean DEBUG;

    private MBridgeConstans() {
    }
}
