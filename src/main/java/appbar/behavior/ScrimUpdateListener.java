/*
 * Drives a scrim animation, one frame at a time. Each frame reads the animated Float, applies it
 * to the scrim and then notifies every lift-on-scroll listener.
 */
package appbar.behavior;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

import shape.ScrimDrawable;

public final class ScrimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ScrimDrawable scrimDrawable;

    public ScrimUpdateListener(final AppBarLayout appBarLayout, final ScrimDrawable scrimDrawable) {
        this.appBarLayout = appBarLayout;
        this.scrimDrawable = scrimDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppBarLayout this$0 = appBarLayout;
        ScrimDrawable scrimDrawable = ScrimUpdateListener.this.scrimDrawable;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The same value drives this scrim and also the status bar foreground when that is a ScrimDrawable.
        scrimDrawable.setAnimatedValue(floatValue);
        Drawable drawable = this$0.getStatusBarForeground();
        if (drawable instanceof ScrimDrawable) {
            ((ScrimDrawable) drawable).setAnimatedValue(floatValue);
        }
        // Unlike AlphaUpdateListener, listeners are notified on every frame with no check on the
        // scrim's color.
        Iterator<AppBarLayout.LiftOnScrollListener> it = this$0.liftOnScrollListeners.iterator();
        while (it.hasNext()) {
            it.next().onUpdate();
        }
    }
}
