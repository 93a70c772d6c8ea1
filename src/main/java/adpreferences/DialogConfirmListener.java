/*
 * Dialog button listener that saves the ad preference choices when the cached consent has changed.
 * Otherwise it only navigates back if a back press is pending.
 */
package adpreferences;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final AdPrefsFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdPrefsFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AdPrefsViewModel viewModel = (AdPrefsViewModel) fragment.getViewModel();
        // With no change there is nothing to save, so the click only completes a pending back
        // press, or else does nothing.
        if (!viewModel.getAdPrefsCache().isConsentChanged()) {
            if (viewModel.pendingBack) {
                viewModel.navigateBack();
            }
        } else {
            viewModel.save();
        }
    }

    public DialogConfirmListener(AdPrefsFragment adPrefsFragment) {
        this.host = adPrefsFragment;
    }
}
