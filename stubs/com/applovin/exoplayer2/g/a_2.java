// Stand-in for AppLovin's embedded ExoPlayer metadata (obfuscated in the SDK), as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2.g;

public class a_2 {
}
