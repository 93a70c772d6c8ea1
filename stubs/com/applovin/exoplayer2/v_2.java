// Stand-in for AppLovin's embedded ExoPlayer media format (obfuscated in the SDK), as the decompiled pieces hand it on.
package com.applovin.exoplayer2;

public class v_2 {
}
