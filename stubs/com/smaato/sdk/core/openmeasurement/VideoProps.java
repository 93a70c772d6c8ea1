// Stand-in for Smaato's video properties for Open Measurement.
package com.smaato.sdk.core.openmeasurement;

public class VideoProps {
    public final float duration;
    public final float volume;

    public VideoProps(float duration, float volume) {
        this.duration = duration;
        this.volume = volume;
    }
}
