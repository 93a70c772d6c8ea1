/*
 * Dialog button listener that carries out a waiting back press without saving. If the fragment's
 * view model has a back press pending, the flag is cleared and the navigator goes back.
 */
package adpreferences;

import android.content.DialogInterface;

import app.ui.base.NavigatingViewModel;

import navigation.NavigationHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final AdPrefsFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdPrefsFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavigatingViewModel viewModel = (NavigatingViewModel) fragment.getViewModel();
        if (viewModel.pendingBack) {
            // Clearing the flag before navigating keeps a later click from triggering a second
            // goBack.
            viewModel.pendingBack = false;
            ((NavigationHandler) viewModel.navigator).goBack();
        }
    }

    public DialogDismissListener(AdPrefsFragment adPrefsFragment) {
        this.host = adPrefsFragment;
    }
}
