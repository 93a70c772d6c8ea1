package adpreferences;

import android.content.DialogInterface;

import app.ui.base.NavigatingViewModel;

import navigation.NavigationHandler;

import uw.Kotlin;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final AdPrefsFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdPrefsFragment fragment = this.host;
        Kotlin.checkNotNullParameter(fragment, "this$0");
        NavigatingViewModel viewModel = (NavigatingViewModel) fragment.getViewModel();
        // Goes back only when a back was pending. The flag is reset first, so each request causes
        // at most one back navigation.
        if (viewModel.pendingBack) {
            viewModel.pendingBack = false;
            ((NavigationHandler) viewModel.navigator).goBack();
        }
    }

    public DialogDismissListener(AdPrefsFragment adPrefsFragment) {
        this.host = adPrefsFragment;
    }
}
