/*
 * Holds a WebView screen with a toolbar, its own progress indicator and a nested ProgressBinding
 * for the loading state. No root field is kept.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WebScreenBinding implements ViewBinding {
    @NonNull
    public final ProgressBinding loadingState;
    /**
     * This is separate from loadingState.progress. The constructor takes both, so they may refer
     * to different indicators.
     */
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WebView webView;

    public WebScreenBinding(
            @NonNull ProgressBinding loadingState,
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialToolbar toolbar,
            @NonNull WebView webView) {
        this.loadingState = loadingState;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /** The layout root: the toolbar's parent. */
    @Override
    @NonNull
    public View getRoot() {
        // Tied to the toolbar's parent at call time, not to loadingState's root. The cast throws
        // ClassCastException if that parent is not a View.
        return (View) toolbar.getParent();
    }
}
