package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * On start, fades the content's c view, plus d when visible, from 0 to 1. At the end it calls f().
 */
public final class SnackbarEnterAnimator extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarEnterAnimator(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        baseTransientBottomBar.f();
    }

    @Override
    public final void onAnimationStart(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        SnackbarContent content = baseTransientBottomBar.j;

        int actionTextColorAlpha = baseTransientBottomBar.c;

        int animationMode = baseTransientBottomBar.a;

        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) content;

        snackbarContentLayout.c.setAlpha(0f);

        long duration = animationMode;

        // The fade lasts a and starts after c minus a, so it finishes at c. For example, c 250 and
        // a 180 give a 70 delay and end at 250.
        long delay = actionTextColorAlpha - animationMode;

        snackbarContentLayout.c.animate().alpha(1f).setDuration(duration).setInterpolator(snackbarContentLayout.e).setStartDelay(delay).start();

        // 0 is View.VISIBLE. A hidden d is skipped and keeps its alpha.
        if (snackbarContentLayout.d.getVisibility() == 0) {

            snackbarContentLayout.d.setAlpha(0f);

            snackbarContentLayout.d.animate().alpha(1f).setDuration(duration).setInterpolator(snackbarContentLayout.e).setStartDelay(delay).start();

        }
    }
}
