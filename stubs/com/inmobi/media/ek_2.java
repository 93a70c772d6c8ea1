// Stand-in for an InMobi SDK internal impression tracker (obfuscated in the SDK), as far as its impression listener goes.
package com.inmobi.media;

import android.view.View;

public class ek_2 {
    public interface a_2 {
        void onImpressed(View view, Object tag);
    }
}
