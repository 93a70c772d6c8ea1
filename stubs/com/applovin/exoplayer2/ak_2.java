// Stand-in for AppLovin's embedded ExoPlayer playback exception (obfuscated in the SDK), as the decompiled analytics pieces hand it on.
package com.applovin.exoplayer2;

public class ak_2 extends Exception {
}
