// Stand-in for Smaato's video player on Android's media player, and its listener lambda.
package com.smaato.sdk.video.vast.vastplayer.system;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public class SystemMediaPlayer extends VideoPlayer {
    public static void a(SystemMediaPlayer player, VideoPlayer.OnVolumeChangeListener listener) {
        player.volumeChangeListener = listener;
    }
}
