// Stand-in for AppLovin's embedded ExoPlayer track selection array (obfuscated in the SDK), as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2.j;

public class h_2 {
}
