// Stand-in for AppLovin's embedded ExoPlayer extractors factory (obfuscated in the SDK): the extractors to try, for any media or for one URI.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map responseHeaders);
}
