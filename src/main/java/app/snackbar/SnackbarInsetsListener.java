/*
 * Turns window insets into extra snackbar margins. On each dispatch it copies the system bottom,
 * left and right insets onto the bar and reapplies its margins.
 */
package app.snackbar;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {

    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat insets) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        // All three inset values are stored before updateMargins(), so it sees the current insets.
        baseTransientBottomBar.extraBottomMarginWindowInset = insets.getSystemWindowInsetBottom();

        baseTransientBottomBar.extraLeftMarginWindowInset = insets.getSystemWindowInsetLeft();

        baseTransientBottomBar.extraRightMarginWindowInset = insets.getSystemWindowInsetRight();

        baseTransientBottomBar.updateMargins();

        // The insets are returned unconsumed, so views further down still receive them.
        return insets;
    }

}
