// Stand-in for Smaato's video player: surface, volume and whether it plays.
package com.smaato.sdk.video.vast.vastplayer;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;

public class VideoPlayer {
    public Surface surface;
    public float volume = 1.0f;
    public long durationMillis;
    public boolean playing;
    public boolean released;
    public OnVolumeChangeListener volumeChangeListener;

    public long getDuration() {
        return durationMillis;
    }

    public float getCurrentVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        Objects.onNotNull(volumeChangeListener, listener -> listener.onVolumeChanged(volume));
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        released = true;
        surface = null;
    }

    public interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }
}
