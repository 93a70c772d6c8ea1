/*
 * Lets one class serve as many small one-argument SDK callbacks. The constructor fixes a target
 * and an int type, and each accept call casts the target and the accepted value to whatever that
 * type's case expects. It then either calls a setter on a VAST model builder or passes both to a
 * static SDK helper. Types 0 to 13 have their own cases, and any other value reaches the
 * VastElementPresenterImpl call.
 */
package dispatch;

import android.os.Handler;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

// Runs one of several SDK callbacks, chosen by type, with the target and the accepted value.
public final class SdkBindingConsumer implements Consumer {
    /**
     * Receiver or first argument of the chosen call; its runtime class must match the cast in that
     * type's case, or accept throws ClassCastException.
     */
    public final Object target;
    /**
     * Fixed at construction, so an instance always makes the same call on every accept.
     */
    public final int type;

    public SdkBindingConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 12: ((Wrapper.Builder) target).setFollowAdditionalWrappers((Boolean) value); return;
            case 5: EventListenerNotifications.f((EventListenerNotifications) target, (EventListener) value); return;
            case 8: ((AdParameters.Builder) target).setXmlEncoded((Boolean) value); return;
            case 6: RewardedAdEventListenerNotifications.b((RewardedAdEventListenerNotifications) target, (com.smaato.sdk.rewarded.EventListener) value); return;
            case 7: MraidInteractor.E((MraidAudioVolumeLevel) target, (MraidInteractor.Callback) value); return;
            case 13:
                // Case 13 reads the player's duration and current volume when accept runs, not
                // when the consumer is built, and passes both to the accepted listener's c method.
                VideoPlayer videoPlayer = (VideoPlayer) target;
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) value).c(videoPlayer.getDuration(), videoPlayer.getCurrentVolume());
                return;
            case 3: DiOMLayer.b((DiRegistry) target, (ViewabilityPlugin) value); return;
            case 9: ((Icon.Builder) target).setDuration((String) value); return;
            case 0: AndroidXLifecycle.d((AndroidXLifecycle) target, (Lifecycle.Observer) value); return;
            // Here the target is itself a Consumer and the accepted value a Throwable.
            case 2: SmaatoSdkRepository.c((Consumer)target, (Throwable) value); return;
            case 4: InterstitialModuleInterface.a((InterstitialModuleInterface) target, (DiRegistry) value); return;
            case 1: ProcessLifecycleOwner.c((ProcessLifecycleOwner) target, (Handler) value); return;
            case 10: ((MediaFile.Builder) target).setScalable((Boolean) value); return;
            case 11: ((Verification.Builder) target).setVendor((String) value); return;
            // Catches every type outside 0 to 13, negatives included, and here the target must be
            // a String.
            default: VastElementPresenterImpl.c((String) target, (VastElementPresenter.Listener) value); return;
        }
    }
}
