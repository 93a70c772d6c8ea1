// Stand-in for Smaato's DI entries for VAST video.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

public class VideoModuleInterface {
    public static VastEventTracker I(DiConstructor diConstructor) {
        return new VastEventTracker();
    }

    public static AnimationHelper r(DiConstructor diConstructor) {
        return new AnimationHelper();
    }

    public static VerificationResourceMapper x(DiConstructor diConstructor) {
        return new VerificationResourceMapper();
    }

    public static VastEventTrackerCreator o(DiConstructor diConstructor) {
        return new VastEventTrackerCreator();
    }

    public static ArrayXmlClassParser Q(DiConstructor diConstructor) {
        return new ArrayXmlClassParser("Tracking");
    }

    /** Registers what this module makes. */
    public static void O(DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }

    /** Registers what this module makes. */
    public static void y(DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }

    /** Registers what this module makes. */
    public static void q(DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }

    /** Registers what this module makes. */
    public static void H(DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }

    /** Registers what this module makes. */
    public static void U(DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }

    /** Registers what this module makes. */
    public static void L(VideoModuleInterface module, DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }

    /** Registers what this module makes. */
    public static void e(VideoModuleInterface module, DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }

    /** Registers what this module makes. */
    public static void u(VideoModuleInterface module, DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }

    /** Registers what this module makes. */
    public static void C(VideoModuleInterface module, DiRegistry registry) {
        registry.registerFactory(VastEventTracker.class, VideoModuleInterface::I);
        registry.registerFactory(AnimationHelper.class, VideoModuleInterface::r);
        registry.registerFactory(VerificationResourceMapper.class, VideoModuleInterface::x);
        registry.registerFactory(VastEventTrackerCreator.class, VideoModuleInterface::o);
        registry.registerFactory(ArrayXmlClassParser.class, VideoModuleInterface::Q);
    }
}
