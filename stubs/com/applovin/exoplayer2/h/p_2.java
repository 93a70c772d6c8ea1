// Stand-in for AppLovin's embedded ExoPlayer media source (obfuscated in the SDK), with its media period id, as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2.h;

public interface p_2 {
    class a_2 {
    }
}
