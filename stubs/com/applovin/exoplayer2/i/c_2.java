// Stand-in for AppLovin's embedded ExoPlayer subtitle decoder (obfuscated in the SDK): it keeps its free output buffers for reuse.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class c_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public static void a(c_2 decoder, k_2 buffer) {
        buffer.clear();
        decoder.availableOutputBuffers.addFirst(buffer);
    }
}
