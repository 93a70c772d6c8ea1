package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * On start, fades the message view, plus the action view when visible, from 1 to 0 over the fade-out
 * duration with no delay. At the end it calls onViewHidden(). The int argument is ignored.
 */
public final class SnackbarExitAnimator extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarExitAnimator(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        baseTransientBottomBar.onViewHidden();
    }

    @Override
    public final void onAnimationStart(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        ContentViewCallback content = baseTransientBottomBar.contentViewCallback;

        int animationMode = baseTransientBottomBar.animationFadeOutDuration;

        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) content;

        // Alpha is reset to 1 first, so the fade starts fully opaque even after an interrupted
        // enter fade.
        snackbarContentLayout.getMessageView().setAlpha(1f);

        long duration = animationMode;

        long delay = 0;

        snackbarContentLayout.getMessageView().animate().alpha(0f).setDuration(duration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(delay).start();

        // 0 is View.VISIBLE, so only a visible action view is faded.
        if (snackbarContentLayout.getActionView().getVisibility() == 0) {

            snackbarContentLayout.getActionView().setAlpha(1f);

            snackbarContentLayout.getActionView().animate().alpha(0f).setDuration(duration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(delay).start();

        }
    }
}
