// Stand-in for an AppLovin embedded ExoPlayer bundleable value (obfuscated in the SDK), a track-selection parameter set: made again from the Bundle it was saved to.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class i_2 implements g_2 {
    public final Bundle values;

    i_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static i_2 b(Bundle bundle) {
        return new i_2(bundle);
    }
}
