package appbar.behavior;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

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
        // The same value drives this scrim and also w when w is a ScrimDrawable.
        scrimDrawable.setAnimatedValue(floatValue);
        Drawable drawable = this$0.w;
        if (drawable instanceof ScrimDrawable) {
            ((ScrimDrawable) drawable).setAnimatedValue(floatValue);
        }
        // Entries are notified only after both drawables hold the new value.
        Iterator<AppBarLayout.d_2> it = this$0.s.iterator();
        while (it.hasNext()) {
            it.next().a();
        }
    }
}
