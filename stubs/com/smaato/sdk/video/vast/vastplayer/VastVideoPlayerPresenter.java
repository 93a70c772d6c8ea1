// Stand-in for Smaato's VAST player presenter and its view lambdas.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public class VastVideoPlayerPresenter {
    public VastVideoAdPlayerView view;

    public static void b(VastVideoPlayerPresenter presenter, VastVideoAdPlayerView view) {
        presenter.view = view;
    }

    public static void d(VastVideoAdPlayerView view) {
        view.showProgressIndicator(false);
    }
}
