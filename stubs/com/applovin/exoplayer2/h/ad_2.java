// Stand-in for AppLovin's embedded ExoPlayer track group array (obfuscated in the SDK), as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2.h;

public class ad_2 {
}
