package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * On start, fades c, plus d when visible, from 1 to 0 over b with no delay. At the end it calls
 * e(). The int argument is ignored.
 */
public final class SnackbarExitAnimator extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarExitAnimator(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        baseTransientBottomBar.e();
    }

    @Override
    public final void onAnimationStart(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        SnackbarContent content = baseTransientBottomBar.j;

        int animationMode = baseTransientBottomBar.b;

        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) content;

        // Alpha is reset to 1 first, so the fade starts fully opaque even after an interrupted
        // enter fade.
        snackbarContentLayout.c.setAlpha(1f);

        long duration = animationMode;

        long delay = 0;

        snackbarContentLayout.c.animate().alpha(0f).setDuration(duration).setInterpolator(snackbarContentLayout.e).setStartDelay(delay).start();

        // 0 is View.VISIBLE, so only a visible d is faded.
        if (snackbarContentLayout.d.getVisibility() == 0) {

            snackbarContentLayout.d.setAlpha(1f);

            snackbarContentLayout.d.animate().alpha(0f).setDuration(duration).setInterpolator(snackbarContentLayout.e).setStartDelay(delay).start();

        }
    }
}
