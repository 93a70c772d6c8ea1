// Stand-in for an AppLovin embedded ExoPlayer bundleable value (obfuscated in the SDK): made again from the Bundle it was saved to.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class aj_2 implements g_2 {
    public final Bundle values;

    aj_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static aj_2 c(Bundle bundle) {
        return new aj_2(bundle);
    }
}
