// Stand-in for AppLovin's embedded ExoPlayer bundleable (obfuscated in the SDK): a value that a creator makes again from a saved Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2<T extends g_2> {
        T fromBundle(Bundle bundle);
    }
}
