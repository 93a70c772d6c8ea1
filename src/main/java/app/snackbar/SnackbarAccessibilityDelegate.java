package app.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Adds a dismiss action to the bar's node and handles that action by calling dismiss() on the bar.
 */
public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat nodeInfo) {

        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);

        // 1048576 is the accessibility dismiss action.
        nodeInfo.addAction(1048576);

        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();

        // The dismissable flag is set to agree with the dismiss action added above.
        accessibilityNodeInfo.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {

        // This must be the same action id added above. Any other action falls through to super.
        if (action == 1048576) {

            BaseTransientBottomBar baseTransientBottomBar = this.bar;

            baseTransientBottomBar.dismiss();

            return true;
        }

        return super.performAccessibilityAction(view, action, bundle);
    }
}
