// Stand-in for an AppLovin embedded ExoPlayer bundleable value (obfuscated in the SDK), a playback value: made again from the Bundle it was saved to.
package com.applovin.exoplayer2;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class p_2 implements g_2 {
    public final Bundle values;

    p_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static p_2 b(Bundle bundle) {
        return new p_2(bundle);
    }
}
