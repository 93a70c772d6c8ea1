// Stand-in for Smaato's MRAID audio volume level.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
    public final float volume;

    public MraidAudioVolumeLevel(float volume) {
        this.volume = volume;
    }
}
