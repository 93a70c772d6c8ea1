// Stand-in for AppLovin's embedded ExoPlayer listener set (obfuscated in the SDK): the event sent to each listener, and the step after a batch of events.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b_2 {
        void invoke(Object listener, m flags);
    }
}
