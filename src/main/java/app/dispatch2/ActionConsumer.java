/*
 * Wraps one of eighteen fixed Smaato SDK actions as a single Consumer object, so code that takes a
 * Consumer can trigger any of them. The constructor stores an action id. Each accept call switches
 * on that id, casts its argument to the type the chosen action expects, and makes exactly one
 * call: either a static SDK helper or a method on the argument itself. The id is final, so an
 * instance runs the same action on every call, and no other state is kept.
 */
package app.dispatch2;

import android.content.ClipData;
import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;

    /**
     * Any int is accepted. Ids 0 to 16 pick their own case, and every other value, including 17
     * and negatives, falls to the default branch that detaches a VastElementPresenter view.
     */
    public ActionConsumer(int i) {
        this.actionId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Each case casts obj without checking its type, so an argument that does not match the
        // id's expected type throws ClassCastException. A null argument survives the cast, and
        // cases that call a method on it then throw NullPointerException.
        switch (this.actionId) {
            case 0:
                SmaatoSdkBrowserActivity.i((ProgressBar) obj);
                return;
            case 1:
                com.smaato.sdk.core.browser.a_2 presenter = (com.smaato.sdk.core.browser.a_2) obj;
                BrowserModel browserModel = presenter.b;
                // The string is read from the argument's BrowserModel. If it is null, an error is
                // logged, but nothing returns early, so the copy below still runs with the value
                // that was read.
                String str = browserModel.g;
                if (str == null) {
                    browserModel.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                // ClipData.newPlainText with a null label builds a clip holding only the text. The
                // clip is then handed to setPrimaryClip on another field of the argument, and a
                // debug line records the copy.
                ClipData newPlainText = ClipData.newPlainText(null, str);
                presenter.e.setPrimaryClip(newPlainText);
                presenter.a.debug(LogDomain.BROWSER, "Link copied");
                return;
            case 2:
                MvvmCommonInterface.a((DiRegistry) obj);
                return;
            case 3:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 4:
                SmaatoSdkRepository.n((Consumer) obj);
                return;
            case 5:
                SmaatoSdkViewModel.f((Consumer) obj);
                return;
            case 6:
                OMViewabilityPlugin.d((DiRegistry) obj);
                return;
            case 7:
                DiWebViewLayer.b((DiRegistry) obj);
                return;
            case 8:
                ((InterstitialAdBaseDelegate) obj).onActivityFinishing();
                return;
            case 9:
                InterstitialAdBaseDelegate.k((Consumer) obj);
                return;
            case 10:
                RichMediaLightModuleInterface.p((DiRegistry) obj);
                return;
            case 11:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            case 12:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 13:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 14:
                MediaFileParser.d((ParseError) obj);
                return;
            case 15:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 16:
                ((com.smaato.sdk.video.vast.vastplayer.b_2) obj).g.clear();
                return;
            // Reached for id 17 and for every id not listed above, so a mistyped id lands here and
            // fails unless obj really is a VastElementPresenter.
            default:
                ((VastElementPresenter) obj).detachView();
                return;
        }
    }
}
