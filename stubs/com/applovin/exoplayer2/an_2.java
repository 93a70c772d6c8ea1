// Stand-in for AppLovin's embedded ExoPlayer player (obfuscated in the SDK), with its commands and position info, as the decompiled analytics pieces hand them on.
package com.applovin.exoplayer2;

public interface an_2 {
    class a_2 {
    }

    class e_2 {
    }
}
