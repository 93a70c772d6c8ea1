// Stand-in for one of AppLovin's embedded ExoPlayer extractors (obfuscated in the SDK), a stream extractor: its factory step gives one new extractor.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public class w_2 implements h_2 {
    public static h_2[] b() {
        return new h_2[] {new w_2()};
    }
}
