// Stand-in for AppLovin's embedded ExoPlayer subtitle decoder base (obfuscated in the SDK): it takes back a used output buffer for reuse.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public void a(k_2 buffer) {
        buffer.clear();
        availableOutputBuffers.addFirst(buffer);
    }
}
