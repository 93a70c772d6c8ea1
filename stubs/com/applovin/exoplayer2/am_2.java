// Stand-in for AppLovin's embedded ExoPlayer playback parameters (obfuscated in the SDK), as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2;

public class am_2 {
}
