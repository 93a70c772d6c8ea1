// Stand-in for AppLovin's embedded ExoPlayer media metadata (obfuscated in the SDK), as the decompiled analytics pieces hand it on, and made again from a saved Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ac_2 implements g_2 {
    public Bundle values;

    /** Made again from the Bundle it was saved to. */
    public static ac_2 b(Bundle bundle) {
        ac_2 value = new ac_2();
        value.values = new Bundle(bundle);
        return value;
    }
}
