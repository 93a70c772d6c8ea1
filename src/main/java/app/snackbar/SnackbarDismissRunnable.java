package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Calls the bar's e(), the same call the hide and exit listeners make when their animations end.
 */
public final class SnackbarDismissRunnable implements Runnable {

    public final BaseTransientBottomBar bar;

    public SnackbarDismissRunnable(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void run() {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        baseTransientBottomBar.e();
    }

}
