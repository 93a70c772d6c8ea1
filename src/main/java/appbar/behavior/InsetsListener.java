package appbar.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import insets.WindowInsetsListener;

import objects.ObjectUtils;

public final class InsetsListener implements WindowInsetsListener {
    public final AppBarLayout layout;

    public InsetsListener(final AppBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(final View view, final WindowInsetsCompat windowInsets) {
        AppBarLayout appBarLayout = layout;
        WindowInsetsCompat insets = null;
        // Insets are kept only when the layout fits system windows; otherwise null is stored.
        if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            insets = windowInsets;
        }
        // Draw and layout state change only when the stored insets actually differ.
        if (!ObjectUtils.areEqual(appBarLayout.i, insets)) {
            appBarLayout.i = insets;
            // Drawing is enabled only when w is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned as they arrived.
        return windowInsets;
    }
}
