/*
 * Routes one incoming value to one of seventeen actions, picked by a tag fixed when the object is
 * created. The target captured at construction is combined with the value accept receives. The
 * result is either a listener callback, a static SDK method that takes both, or a single VAST
 * builder setter. Because target and tag are final, the instance keeps one behaviour for its whole
 * life and can be passed wherever a Consumer is expected.
 */
package app.callback;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class MixedDispatchConsumer implements Consumer {
    public final Object target;
    // selects the action performed in accept
    public final int tag;

    /**
     * Stores the pair as given. Type agreement between tag and target is only checked by the casts
     * inside accept.
     */
    public MixedDispatchConsumer(Object target2, int tag2) {
        this.tag = tag2;
        this.target = target2;
    }

    @Override
    public final void accept(Object obj) {
        // Values 0 to 15 match their cases, and every other tag reaches the default branch.
        switch (this.tag) {
            case 0:
                ((BannerView.EventListener) this.target).onAdClicked((BannerView) obj);
                return;
            case 1:
                AndroidXLifecycle.a((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 2:
                // Here the target is itself a Consumer. It is forwarded along with the AdResponse
                // to the repository's static method.
                SmaatoSdkRepository.f((Consumer) this.target, (AdResponse) obj);
                return;
            case 3:
                // The module object captured earlier is combined with the DiRegistry supplied at
                // call time.
                NativeModuleInterface.e((NativeModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 4:
                NativeAdRendererImpl.b((NativeAdRendererImpl) this.target, (RichMediaAdContentView) obj);
                return;
            case 5:
                RewardedAdEventListenerNotifications.a((RewardedAdEventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 6:
                MraidInteractor.f((MraidOrientationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 7:
                MraidPresenterImpl.e((MraidPresenterImpl) this.target, (RichMediaAdContentView) obj);
                return;
            case 8:
                // Both positions hold callback-like objects: a Whatever captured at construction
                // and a Consumer given at call time.
                MraidPresenterImpl.k((Whatever) this.target, (Consumer) obj);
                return;
            case 9:
                RichMediaAdContentView.g((RichMediaAdContentView) this.target, (Whatever) obj);
                return;
            case 10:
                ((Companion.Builder) this.target).setRenderingMode((String) obj);
                return;
            case 11:
                ((Creative.Builder) this.target).setId((String) obj);
                return;
            case 12:
                ((JavaScriptResource.Builder) this.target).setApiFramework((String) obj);
                return;
            case 13:
                ((Linear.Builder) this.target).setDuration((String) obj);
                return;
            case 14:
                ((MediaFile.Builder) this.target).setUrl((String) obj);
                return;
            case 15:
                ((Tracking.Builder) this.target).setUrl((String) obj);
                return;
            default:
                // Any tag above 15 or below 0 lands here. The value must be a VastElementView,
                // which is handed to the presenter's static method.
                VastElementPresenterImpl.d((VastElementPresenterImpl) this.target, (VastElementView) obj);
                return;
        }
    }
}
