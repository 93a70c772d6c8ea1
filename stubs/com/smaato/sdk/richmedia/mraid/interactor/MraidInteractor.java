// Stand-in for Smaato's MRAID interactor: the ad's requests go to its callback.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

import java.util.ArrayList;
import java.util.List;

public class MraidInteractor {
    public final List<String> eventListeners = new ArrayList<>();
    public Callback callback;

    public void handleExpand(String url) {
        Objects.onNotNull(callback, c -> c.processExpand(url));
    }

    public void handleAddEventListener(String event) {
        eventListeners.add(event);
    }

    public static void k(Callback callback) {
        callback.processClose();
    }

    public static void H(Callback callback) {
        callback.processHide();
    }

    public static void o(Callback callback) {
        callback.processCollapse();
    }

    public static void r(Callback callback) {
        callback.processLoadCompleted();
    }

    public static void e(String url, Callback callback) {
        callback.processOpen(url);
    }

    public static void c(MraidAppOrientation appOrientation, Callback callback) {
        callback.processAppOrientation(appOrientation);
    }

    public static void D(MraidLocationProperties location, Callback callback) {
        callback.processLocation(location);
    }

    public static void E(MraidAudioVolumeLevel volume, Callback callback) {
        callback.processAudioVolume(volume);
    }

    public static void m(Rect position, Callback callback) {
        callback.processCurrentPosition(position);
    }

    public static void C(Rect position, Callback callback) {
        callback.processDefaultPosition(position);
    }

    public static void a(PlacementType placementType, Callback callback) {
        callback.processPlacementType(placementType);
    }

    public static void w(MraidExposureProperties exposure, Callback callback) {
        callback.processExposure(exposure);
    }

    public static void f(MraidOrientationProperties properties, Callback callback) {
        callback.processOrientationProperties(properties);
    }

    public static void z(MraidStateMachineFactory.State state, Callback callback) {
        callback.processStateChange(state);
    }

    public static void x(MraidInteractor interactor, Callback callback) {
        interactor.callback = callback;
    }

    public interface Callback {
        void processCollapse();

        void processVisibilityParamsCheck();

        void processLoadCompleted();

        void processHide();

        void processRestoreOriginalOrientation();

        void processClose();

        void processOpen(String url);

        void processExpand(String url);

        void processPlacementType(PlacementType placementType);

        void processAppOrientation(MraidAppOrientation appOrientation);

        void processLocation(MraidLocationProperties location);

        void processAudioVolume(MraidAudioVolumeLevel volume);

        void processCurrentPosition(Rect position);

        void processDefaultPosition(Rect position);

        void processExposure(MraidExposureProperties exposure);

        void processOrientationProperties(MraidOrientationProperties properties);

        void processStateChange(MraidStateMachineFactory.State state);
    }
}
