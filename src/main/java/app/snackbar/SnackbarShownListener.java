package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Calls the bar's onViewShown() when the animation ends, like the enter animator but without any content
 * fade.
 */
public final class SnackbarShownListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShownListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        baseTransientBottomBar.onViewShown();
    }

}
