// Stand-in for Smaato's VAST ad player view: the video view and a progress indicator.
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public class VastVideoAdPlayerView extends FrameLayout {
    public final ProgressBar progressIndicator;

    public VastVideoAdPlayerView(Context context) {
        super(context);
        progressIndicator = new ProgressBar(context);
        addView(progressIndicator);
    }

    public void showProgressIndicator(boolean show) {
        progressIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void a(VideoPlayerView videoPlayerView) {
        videoPlayerView.setVisibility(View.VISIBLE);
    }
}
