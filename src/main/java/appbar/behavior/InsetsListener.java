/*
 * Keeps the app bar's stored insets in step with the window insets. Insets are kept only when the
 * layout fits system windows and are null otherwise, and a real change updates whether the layout
 * draws and requests a new layout. The insets are returned unchanged, so they are not consumed
 * here.
 */
package appbar.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.core.util.ObjectsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final AppBarLayout layout;

    public InsetsListener(final AppBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets) {
        AppBarLayout appBarLayout = layout;
        // Null stands for not fitting system windows, so turning fitsSystemWindows on or off also
        // counts as a change.
        WindowInsetsCompat insets = null;
        if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            insets = windowInsets;
        }
        if (!ObjectsCompat.equals(appBarLayout.lastInsets, insets)) {
            appBarLayout.lastInsets = insets;
            // Drawing is enabled only when a status bar foreground is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsets;
    }
}
