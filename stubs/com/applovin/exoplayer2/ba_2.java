// Stand-in for AppLovin's embedded ExoPlayer timeline (obfuscated in the SDK), as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2;

public class ba_2 {
}
