// Stand-in for Smaato's VAST video player: its listener is told what the ad did.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public EventListener eventListener;

    public interface EventListener {
        void onAdClick();

        void onClose();

        void onCompanionShown();

        void onVideoImpression();

        void onMute();

        void onUnmute();

        void onResumed();

        void onPaused();

        void onComplete();

        void onAdError();
    }
}
