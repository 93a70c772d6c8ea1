// Stand-in for Smaato's VAST video presenter (its R8 name): the player, its listener and its pending timers.
package com.smaato.sdk.video.vast.vastplayer;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final VideoPlayer a;
    public a_2 e;
    public final List<Runnable> g = new ArrayList<>();

    public b_2(VideoPlayer player) {
        this.a = player;
    }

    public interface a_2 {
        void c(long durationMillis, float volume);

        void onVideoPaused();

        void onVideoResumed();

        void onVideoCompleted();

        void onVideoSkipped();

        void onVideoError();

        void onVideoClicked(float x, float y);
    }
}
