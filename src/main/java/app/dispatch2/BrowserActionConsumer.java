/*
 * A stateless dispatcher. The id set in the constructor picks the single action accept performs on
 * its argument: a static helper for a DiRegistry, a browser back step, a callback notification, or
 * running a Runnable.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

/**
 * Runs one of several fixed actions on its argument, chosen by {@code id}.
 */
public final class BrowserActionConsumer implements Consumer {

    public final int id;

    public BrowserActionConsumer(int id) {this.id = id;}

    @Override
    public void accept(Object input) {
        switch (id) {
            case 0:
                DiBrowserLayer.e((DiRegistry) input);
                break;
            case 1:
                // Objects.requireNonNull throws when the chained field is null, so goBack is
                // reached only on a non-null target.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) input).b.e).goBack();
                break;
            case 2:
                MraidInteractor.k((MraidInteractor.Callback) input);
                break;
            case 3:
                ((RichMediaWebView.Callback) input).onRenderProcessGone();
                break;
            case 4:
                DiMacros.c((DiRegistry) input);
                break;
            // Any id other than 0 to 4 reaches this branch, so the argument must then be a
            // Runnable.
            default:
                ((Runnable) input).run();
                break;
        }
    }
}
