// Stand-in for AppLovin's embedded ExoPlayer subtitle output buffer (obfuscated in the SDK): cues decoded for a time.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
    public long timeUs;

    @Override
    public void clear() {
        timeUs = 0;
    }
}
