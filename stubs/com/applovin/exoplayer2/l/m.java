// Stand-in for AppLovin's embedded ExoPlayer flag set (obfuscated in the SDK): the flags it holds, by index.
package com.applovin.exoplayer2.l;

import android.util.SparseBooleanArray;

public class m {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public m(int... flags) {
        for (int flag : flags) {
            this.flags.append(flag, true);
        }
    }

    public int a() {
        return flags.size();
    }

    public int b(int index) {
        return flags.keyAt(index);
    }
}
