// Stand-in for Smaato's video surface view and its surface lambdas.
package com.smaato.sdk.video.vast.vastplayer;

import android.content.Context;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
    public VideoPlayerView(Context context) {
        super(context);
    }

    /** A tap on the video is a click on this view. */
    public static void j(VideoPlayerView view, View tapped) {
        view.callOnClick();
    }

    /** The surface is ready: the player draws on it. */
    public static void b(Surface surface, b_2 presenter) {
        presenter.a.setSurface(surface);
    }

    /** The surface is gone: the player stops drawing on it. */
    public static void d(Surface surface, b_2 presenter) {
        if (presenter.a.surface == surface) {
            presenter.a.setSurface(null);
        }
    }
}
