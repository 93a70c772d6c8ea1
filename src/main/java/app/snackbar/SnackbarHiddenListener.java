package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Calls the bar's onViewHidden() when the animation ends. The int constructor argument is ignored.
 */
public final class SnackbarHiddenListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarHiddenListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        baseTransientBottomBar.onViewHidden();
    }
}
