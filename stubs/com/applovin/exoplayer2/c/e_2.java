// Stand-in for AppLovin's embedded ExoPlayer decoder counters (obfuscated in the SDK), as the decompiled pieces hand them on.
package com.applovin.exoplayer2.c;

public class e_2 {
}
