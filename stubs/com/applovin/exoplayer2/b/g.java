// Stand-in for AppLovin's embedded ExoPlayer audio renderer listener and its event dispatcher (obfuscated in the SDK): the dispatcher's steps tell the listener.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;

public interface g {
    void onAudioDisabled(e_2 counters);

    class a_2 {
        public final g listener;

        public a_2(g listener) {
            this.listener = listener;
        }

        public static void b(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onAudioDisabled(counters);
        }
    }
}
