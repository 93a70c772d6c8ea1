/*
 * Holds a WebView screen with a MaterialToolbar and a circular progress indicator, and keeps no
 * root field.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WebProgressBinding implements ViewBinding {
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WebView webView;

    public WebProgressBinding(
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialToolbar toolbar,
            @NonNull WebView webView) {
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /** The layout root: the toolbar's parent. */
    @Override
    @NonNull
    public View getRoot() {
        // Resolved on each call from the toolbar's current parent, so it follows any reparenting.
        // The cast throws ClassCastException if that parent is not a View.
        return (View) toolbar.getParent();
    }
}
