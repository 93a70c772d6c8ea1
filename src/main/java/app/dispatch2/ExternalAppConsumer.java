/*
 * Holds two values captured at construction and combines them with the object accept later
 * receives. The selector chooses whether that combination redirects a browser view to an external
 * app or goes to a static helper of one of three other classes. BindingConsumer builds kind 0 with
 * a callback and an Intent, so kind 0 expects to receive a BrowserView.
 */
package app.dispatch2;

import android.content.Intent;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;

import java.util.List;

/**
 * Passes two stored values along with the argument to one of several actions, chosen by {@code kind}.
 */
public final class ExternalAppConsumer implements Consumer {

    /**
     * Values 0 to 2 have their own cases; all others use the VastBeaconParser branch.
     */
    public final int kind;
    /**
     * First stored value, cast in each branch to the object the action runs against or is reported
     * through.
     */
    public final Object action;
    /**
     * Second stored value, passed along as the data for the action, for example the Intent in kind
     * 0.
     */
    public final Object what;

    public ExternalAppConsumer(int kind, Object action, Object what) {
        this.kind = kind;
        this.action = action;
        this.what = what;
    }

    @Override
    public void accept(Object receiver) {
        switch (kind) {
            case 0:
                a_2$a callback = (a_2$a) action;
                Intent intent = (Intent) what;
                BrowserView view = (BrowserView) receiver;
                // The log call goes through callback.this$0.a before the redirect and uses the
                // Intent's toString, so the full Intent appears in the log even if the redirect
                // throws.
                callback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                view.redirectToExternalApp(intent);
                break;
            case 1:
                RewardedCsmAdLoader.a((RewardedCsmAdLoader) action, (Network) what,
                        (InterstitialCsmBaseDelegate) receiver);
                break;
            case 2:
                RichMediaAdContentView.c((RichMediaAdContentView) action,
                        (RichMediaAdContentView.Callback) what, (Whatever) receiver);
                break;
            default:
                // In this branch the incoming argument is an Exception, and it is passed last
                // after the parser and the List.
                VastBeaconParser.a((VastBeaconParser) action, (List) what,
                        (Exception) receiver);
                break;
        }
    }
}
