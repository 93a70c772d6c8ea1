// Stand-in for an AppLovin embedded ExoPlayer bundleable value (obfuscated in the SDK), an ad-playback state: made again from the Bundle it was saved to.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

// Named in full below: inside this class, a_2 alone is the creator interface it inherits from g_2.
public class a_2 implements g_2 {
    public final Bundle values;

    a_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static com.applovin.exoplayer2.h.a.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(bundle);
    }
}
