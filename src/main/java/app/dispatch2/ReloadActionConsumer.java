/*
 * Wraps eleven fixed SDK steps, from reloading the browser view to showing a VAST progress
 * indicator, as one Consumer type. The id given to the constructor is final, and accept switches
 * on it, casts the argument to what that case needs, and makes one call. The cases keep no state
 * of their own, so one instance can be reused for every event of its kind.
 */
package app.dispatch2;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ReloadActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;

    public ReloadActionConsumer(int i) {
        this.actionId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                // reload is called on the value returned by Objects.requireNonNull for a field of
                // the argument's browser model. The field is read on every call rather than
                // cached.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).reload();
                return;
            case 1:
                DiDataCollectorLayer.h((DiRegistry) obj);
                return;
            case 2:
                ((ProcessLifecycleOwner.Listener) obj).onFirstActivityStarted();
                return;
            case 3:
                SmaatoSdkRepository.m((Consumer) obj);
                return;
            case 4:
                ((Runnable) obj).run();
                return;
            case 5:
                InterstitialAdBaseDelegate.e((Consumer) obj);
                return;
            case 6:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 7:
                MraidInteractor.H((MraidInteractor.Callback) obj);
                return;
            case 8:
                AdParser.b((ParseError) obj);
                return;
            case 9:
                DiPlayerLayer.y((DiRegistry) obj);
                return;
            default:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(true);
                return;
        }
    }
}
