// Stand-in for AppLovin's embedded ExoPlayer video renderer listener and its event dispatcher (obfuscated in the SDK): the dispatcher's steps tell the listener.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public interface n_2 {
    void onVideoEnabled(e_2 counters);

    void onVideoInputFormatChanged(v_2 format, h_2 evaluation);

    class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void c(a_2 dispatcher, v_2 format, h_2 evaluation) {
            dispatcher.listener.onVideoInputFormatChanged(format, evaluation);
        }

        public static void e(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onVideoEnabled(counters);
        }
    }
}
