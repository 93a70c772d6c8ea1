// Stand-in for AppLovin's embedded ExoPlayer extractor (obfuscated in the SDK), as the decompiled pieces hand it on.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
