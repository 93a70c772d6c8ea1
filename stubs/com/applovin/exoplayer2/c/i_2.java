// Stand-in for AppLovin's embedded ExoPlayer decoder output buffer (obfuscated in the SDK): a buffer its owner takes back once used.
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }

    public abstract void clear();
}
