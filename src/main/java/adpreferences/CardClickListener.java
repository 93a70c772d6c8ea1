/*
 * Click listener shared by two fragments and chosen by kind. Kind 0 treats the owner as the ad
 * preferences fragment and asks its view model to navigate back. Any other kind treats the owner
 * as the browser fragment and replaces its current view state with a reloading or loading state.
 */
package adpreferences;

import android.view.View;

import app.ui.base.ViewModelFragment;

import consent.browser.BrowserFragment;
import consent.browser.BrowserViewModel;
import consent.browser.BrowserViewState;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewModelFragment owner;

    /**
     * The owner's runtime class must match kind, because onClick casts it without a check and a
     * mismatch throws ClassCastException.
     */
    public CardClickListener(ViewModelFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdPrefsFragment adPrefsFragment = (AdPrefsFragment) this.owner;
                Intrinsics.checkNotNullParameter(adPrefsFragment, "this$0");
                ((AdPrefsViewModel) adPrefsFragment.getViewModel()).navigateBack();
                return;
            default:
                BrowserFragment browserFragment = (BrowserFragment) this.owner;
                BrowserFragment.Companion companion = BrowserFragment.Companion;
                Intrinsics.checkNotNullParameter(browserFragment, "this$0");
                BrowserViewModel viewModel = browserFragment.getViewModel();
                BrowserViewState value = viewModel.getViewState().getValue();
                // An error state becomes ErrorReloading with the same error type and message, so
                // the error details stay available during the reload. Any other state, null
                // included, becomes LoadingState.
                if (value instanceof BrowserViewState.ErrorInfo) {
                    BrowserViewState.ErrorInfo errorInfo = (BrowserViewState.ErrorInfo) value;
                    viewModel.getViewState().setValue(new BrowserViewState.ErrorReloading(errorInfo.getErrorType(), errorInfo.getErrorMessage()));
                    return;
                } else {
                    viewModel.getViewState().setValue(BrowserViewState.LoadingState.INSTANCE);
                    return;
                }
        }
    }
}
