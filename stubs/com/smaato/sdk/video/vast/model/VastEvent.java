// Stand-in for Smaato's VAST tracking events.
package com.smaato.sdk.video.vast.model;

public enum VastEvent {
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    MUTE,
    UNMUTE,
    PAUSE,
    RESUME,
    SKIP,
    CLOSE_LINEAR
}
