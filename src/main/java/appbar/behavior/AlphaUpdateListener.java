package appbar.behavior;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import java.util.Iterator;

import shape.ScrimDrawable;

/**
 * Applies an alpha animation to the app bar's scrim, one frame at a time. Each frame reads the
 * animated Float, truncates it to an int alpha, sets it on the scrim and then notifies every
 * lift-on-scroll listener.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ScrimDrawable scrimDrawable;

    public AlphaUpdateListener(final AppBarLayout appBarLayout, final ScrimDrawable scrimDrawable) {
        this.appBarLayout = appBarLayout;
        this.scrimDrawable = scrimDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppBarLayout this$0 = appBarLayout;
        ScrimDrawable scrimDrawable = AlphaUpdateListener.this.scrimDrawable;
        // intValue truncates toward zero, so an animated value of 127.9 becomes alpha 127.
        int alpha = ((Float) valueAnimator.getAnimatedValue()).intValue();
        scrimDrawable.setAlpha(alpha);
        Iterator it = this$0.liftOnScrollListeners.iterator();
        while (it.hasNext()) {
            AppBarLayout.LiftOnScrollListener listener = (AppBarLayout.LiftOnScrollListener) it.next();
            ColorStateList colorStateList = scrimDrawable.state.color;
            // When the scrim has no color state list, no listener is notified on that frame, and
            // onUpdate takes no arguments, so the listeners never receive the alpha-adjusted color
            // computed here.
            if (colorStateList != null) {
                colorStateList.withAlpha(alpha).getDefaultColor();
                listener.onUpdate();
            }
        }
    }
}
