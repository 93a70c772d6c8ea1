// Stand-in for AppLovin's embedded ExoPlayer extractors factory defaults (obfuscated in the SDK): for one URI, the factory's usual extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public final class b0_2 {
    private b0_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
