/*
 * Dialog button listener that, when the fragment's view model has a back press pending, clears
 * that flag and tells the navigator to go back. Otherwise the click does nothing.
 */
package adpreferences;

import android.content.DialogInterface;

import app.ui.base.NavigatingViewModel;

import navigation.NavigationHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DialogRetryListener implements DialogInterface.OnClickListener {
    public final AdPrefsFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdPrefsFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavigatingViewModel viewModel = (NavigatingViewModel) fragment.getViewModel();
        if (viewModel.pendingBack) {
            // The flag is reset first so the pending back is used once. The navigator field is
            // cast to NavigationHandler, so it must hold that type.
            viewModel.pendingBack = false;
            ((NavigationHandler) viewModel.navigator).goBack();
        }
    }

    public DialogRetryListener(AdPrefsFragment adPrefsFragment) {
        this.host = adPrefsFragment;
    }
}
