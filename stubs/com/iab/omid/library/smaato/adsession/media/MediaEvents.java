// Stand-in for the IAB Open Measurement media events (Smaato's copy): what the video did.
package com.iab.omid.library.smaato.adsession.media;

public final class MediaEvents {
    public float duration;
    public float volume;
    public boolean started;

    public void start(float duration, float volume) {
        this.duration = duration;
        this.volume = volume;
        this.started = true;
    }
}
