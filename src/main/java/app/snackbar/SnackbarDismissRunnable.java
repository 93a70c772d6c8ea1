package app.snackbar;

/**
 * Calls the bar's onViewHidden(), the same call the hide and exit listeners make when their animations end.
 */
public final class SnackbarDismissRunnable implements Runnable {

    public final BaseTransientBottomBar bar;

    public SnackbarDismissRunnable(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void run() {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        baseTransientBottomBar.onViewHidden();
    }

}
