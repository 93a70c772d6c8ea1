// Stand-in for an AppLovin embedded ExoPlayer media-source bundleable value (obfuscated in the SDK): made again from the Bundle it was saved to.
package com.applovin.exoplayer2.h;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class ac_2 implements g_2 {
    public final Bundle values;

    ac_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static ac_2 b(Bundle bundle) {
        return new ac_2(bundle);
    }
}
