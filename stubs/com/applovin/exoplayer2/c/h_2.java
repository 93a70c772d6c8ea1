// Stand-in for AppLovin's embedded ExoPlayer decoder reuse evaluation (obfuscated in the SDK), as the decompiled pieces hand it on.
package com.applovin.exoplayer2.c;

public class h_2 {
}
