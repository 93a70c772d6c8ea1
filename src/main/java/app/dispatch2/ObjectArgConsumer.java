/*
 * Pairs a captured target object with an action id, so a two-argument step can run as a
 * one-argument Consumer. accept casts the stored target and the incoming argument to the types the
 * chosen case needs. It then either passes both to a static helper or calls a setter on the
 * target, as with the builders for VAST media files, trees and wrappers. Both the target and the
 * id are final, so a bound instance repeats the same call with the same target, and ids outside 0
 * to 10 reach the SystemMediaPlayer default.
 */
package app.dispatch2;

import android.os.Handler;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import java.util.List;
import java.util.Map;

public final class ObjectArgConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;
    /**
     * Kept as Object and cast per case, so it must match the type the chosen id expects, or accept
     * throws ClassCastException on first use.
     */
    public final Object target;

    public ObjectArgConsumer(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity) this.target, (com.smaato.sdk.core.browser.a_2) obj);
                return;
            case 1:
                AndroidXLifecycle.b((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 2:
                ProcessLifecycleOwner.b((ProcessLifecycleOwner) this.target, (Handler) obj);
                return;
            case 3:
                EventListenerNotifications.g((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 4:
                NativeAdRendererImpl.c((NativeAdRendererImpl) this.target, (RichMediaAdContentView) obj);
                return;
            case 5:
                // Here the argument order flips: the incoming value is the String and the captured
                // target is the Map, which is cast unchecked as a raw Map.
                Map map = (Map) this.target;
                RewardedCsmAdLoader.b((String) obj, map);
                return;
            case 6:
                MraidInteractor.c((MraidAppOrientation) this.target, (MraidInteractor.Callback) obj);
                return;
            case 7:
                VideoModuleInterface.L((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 8:
                ((MediaFile.Builder) this.target).setMaxBitrate((Integer) obj);
                return;
            case 9:
                ((VastTree.Builder) this.target).setVersion((String) obj);
                return;
            case 10:
                ((Wrapper.Builder) this.target).setCreatives((List) obj);
                return;
            default:
                SystemMediaPlayer.a((SystemMediaPlayer) this.target, (VideoPlayer.OnVolumeChangeListener) obj);
                return;
        }
    }
}
