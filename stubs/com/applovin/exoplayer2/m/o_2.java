// Stand-in for AppLovin's embedded ExoPlayer video size (obfuscated in the SDK), as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2.m;

public class o_2 {
}
