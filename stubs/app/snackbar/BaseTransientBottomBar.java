// Stand-in for the package-private parts of Material's BaseTransientBottomBar that the app/snackbar listeners reach (the content callback, the animation durations, the window-inset margins, the shown and hidden hand-offs); it extends the real bar.
package app.snackbar;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.ContentViewCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>>
        extends com.google.android.material.snackbar.BaseTransientBottomBar<B> {
    public final ContentViewCallback contentViewCallback;
    public int animationFadeInDuration = 180;
    public int animationFadeOutDuration = 180;
    public int animationSlideDuration = 250;
    public int extraBottomMarginWindowInset;
    public int extraLeftMarginWindowInset;
    public int extraRightMarginWindowInset;
    private final List<BaseCallback<B>> callbacks = new ArrayList<>();
    private Rect originalMargins;

    protected BaseTransientBottomBar(@NonNull ViewGroup parent, @NonNull View content,
                                     @NonNull ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        this.contentViewCallback = contentViewCallback;
    }

    @NonNull
    @Override
    public B addCallback(BaseCallback<B> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
        return super.addCallback(callback);
    }

    @NonNull
    @Override
    public B removeCallback(BaseCallback<B> callback) {
        callbacks.remove(callback);
        return super.removeCallback(callback);
    }

    /** The bar is on screen: tells the callbacks. */
    @SuppressWarnings("unchecked")
    public void onViewShown() {
        for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
            callback.onShown((B) this);
        }
    }

    /** The bar has left the screen: takes its view out of its parent and tells the callbacks. */
    @SuppressWarnings("unchecked")
    public void onViewHidden() {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
            callback.onDismissed((B) this, BaseCallback.DISMISS_EVENT_MANUAL);
        }
    }

    /** Adds the window insets to the margins that the view had before the first update. */
    public void updateMargins() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (originalMargins == null) {
            originalMargins = new Rect(margins.leftMargin, margins.topMargin, margins.rightMargin,
                    margins.bottomMargin);
        }
        margins.bottomMargin = originalMargins.bottom + extraBottomMarginWindowInset;
        margins.leftMargin = originalMargins.left + extraLeftMarginWindowInset;
        margins.rightMargin = originalMargins.right + extraRightMarginWindowInset;
        view.requestLayout();
    }
}
