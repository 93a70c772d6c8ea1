package app.snackbar;

import accessibility.NodeInfoWrapper;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Adds a dismiss action to the bar's node and handles that action by calling a() on the bar.
 */
public final class SnackbarAccessibilityDelegate extends androidx.core.view.a_2 {

    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void d(View view, @NonNull NodeInfoWrapper nodeInfo) {

        a_5.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);

        // 1048576 is the accessibility dismiss action.
        nodeInfo.addAction(1048576);

        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;

        // The dismissable flag is set to agree with the dismiss action added above.
        accessibilityNodeInfo.setDismissable(true);
    }

    @Override
    public final boolean g(View view, int action, Bundle bundle) {

        // This must be the same action id added in d(). Any other action falls through to super.g.
        if (action == 1048576) {

            BaseTransientBottomBar baseTransientBottomBar = this.bar;

            baseTransientBottomBar.a();

            return true;
        }

        return super.g(view, action, bundle);
    }
}
