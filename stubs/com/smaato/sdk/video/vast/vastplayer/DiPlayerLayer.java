// Stand-in for Smaato's DI entries for the VAST video player.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class DiPlayerLayer {
    private DiPlayerLayer() {
    }

    public static VideoPlayer k(DiConstructor diConstructor) {
        return new VideoPlayer();
    }

    public static SystemMediaPlayer o(DiConstructor diConstructor) {
        return new SystemMediaPlayer();
    }

    /** Registers what this module makes. */
    public static void e(DiRegistry registry) {
        registry.registerFactory(VideoPlayer.class, DiPlayerLayer::k);
        registry.registerFactory(SystemMediaPlayer.class, DiPlayerLayer::o);
    }

    /** Registers what this module makes. */
    public static void l(DiRegistry registry) {
        registry.registerFactory(VideoPlayer.class, DiPlayerLayer::k);
        registry.registerFactory(SystemMediaPlayer.class, DiPlayerLayer::o);
    }

    /** Registers what this module makes. */
    public static void s(DiRegistry registry) {
        registry.registerFactory(VideoPlayer.class, DiPlayerLayer::k);
        registry.registerFactory(SystemMediaPlayer.class, DiPlayerLayer::o);
    }

    /** Registers what this module makes. */
    public static void w(DiRegistry registry) {
        registry.registerFactory(VideoPlayer.class, DiPlayerLayer::k);
        registry.registerFactory(SystemMediaPlayer.class, DiPlayerLayer::o);
    }

    /** Registers what this module makes. */
    public static void y(DiRegistry registry) {
        registry.registerFactory(VideoPlayer.class, DiPlayerLayer::k);
        registry.registerFactory(SystemMediaPlayer.class, DiPlayerLayer::o);
    }

    /** Registers what this module makes. */
    public static void g(DiRegistry registry) {
        registry.registerFactory(VideoPlayer.class, DiPlayerLayer::k);
        registry.registerFactory(SystemMediaPlayer.class, DiPlayerLayer::o);
    }
}
