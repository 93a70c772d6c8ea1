// Stand-in for AppLovin's embedded ExoPlayer assertions (obfuscated in the SDK): with assertions off, a value passes through unchecked.
package com.applovin.exoplayer2.l;

public final class a_2 {
    private a_2() {
    }

    public static <T> T b(T value) {
        return value;
    }
}
