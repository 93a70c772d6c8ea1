// Stand-in for the explorestack IAB VAST player view (obfuscated members as the ads/vast listeners call them): it holds the request, the playback state and the callback, plays, shows and ends the ad.
package com.explorestack.iab.vast.activity;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import vastmodel.VastAdRequest;
import vastmodel.VastViewCallback;

public class VastView extends FrameLayout {
    // Playback state: l is true once playback reached its end, f the position reached in ms.
    public static class b0_2 {
        public boolean l;
        public int f;
        public boolean playing;
    }

    public VastAdRequest v;
    public final b0_2 w = new b0_2();
    public VastViewCallback x;
    public VastAdRequest.DisplayOptions shownOptions;

    public VastView(Context context) {
        super(context);
    }

    // Playback can start again once a loaded ad has played to its end.
    public boolean A() {
        return v != null && w.l;
    }

    // Starts playback from the state's position.
    public void E() {
        w.playing = true;
    }

    // Shows the player with the ad's display options.
    public void x(VastAdRequest.DisplayOptions options) {
        shownOptions = options;
        setVisibility(VISIBLE);
    }

    public void I(String event) {
        Log.d("VastView", event);
    }

    // Ends the ad: the callback hears whether playback reached its end.
    public void y() {
        w.playing = false;
        if (x != null && v != null) {
            x.onFinish(this, v, w.l);
        }
    }

    // A companion click is logged and ends the ad.
    public static void b(VastView view) {
        view.I("companionClick");
        view.y();
    }
}
