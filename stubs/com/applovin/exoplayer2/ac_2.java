// Stand-in for AppLovin's embedded ExoPlayer media metadata (obfuscated in the SDK), as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2;

public class ac_2 {
}
