package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * On start, fades the content's message view, plus the action view when visible, from 0 to 1. At
 * the end it calls onViewShown().
 */
public final class SnackbarEnterAnimator extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarEnterAnimator(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        baseTransientBottomBar.onViewShown();
    }

    @Override
    public final void onAnimationStart(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        ContentViewCallback content = baseTransientBottomBar.contentViewCallback;

        int actionTextColorAlpha = baseTransientBottomBar.animationSlideDuration;

        int animationMode = baseTransientBottomBar.animationFadeInDuration;

        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) content;

        snackbarContentLayout.getMessageView().setAlpha(0f);

        long duration = animationMode;

        // The fade lasts the fade-in duration and starts after the slide duration minus that, so it
        // finishes with the slide. For example, slide 250 and fade 180 give a 70 delay and end at 250.
        long delay = actionTextColorAlpha - animationMode;

        snackbarContentLayout.getMessageView().animate().alpha(1f).setDuration(duration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(delay).start();

        // 0 is View.VISIBLE. A hidden action view is skipped and keeps its alpha.
        if (snackbarContentLayout.getActionView().getVisibility() == 0) {

            snackbarContentLayout.getActionView().setAlpha(0f);

            snackbarContentLayout.getActionView().animate().alpha(1f).setDuration(duration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(delay).start();

        }
    }
}
