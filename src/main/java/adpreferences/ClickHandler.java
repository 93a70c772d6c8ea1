package adpreferences;

import android.view.View;

import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;

import uw.Kotlin;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens details by relatedFeaturesId and kind 1 toggles expansion. Any other kind
        // forwards the click to the image ad view along with the wrapped listener.
        switch (this.kind) {
            case 0: {
                AdPrefsViewModel viewModel = (AdPrefsViewModel) this.first;
                PurposeItemData item = (PurposeItemData) this.second;
                Kotlin.checkNotNullParameter(viewModel, "$viewModel");
                Kotlin.checkNotNullParameter(item, "$item");
                viewModel.openPurposeDetails(item.relatedFeaturesId);
                return;
            }
            case 1: {
                AdPrefsViewModel viewModel = (AdPrefsViewModel) this.first;
                PurposeItemData2 item = (PurposeItemData2) this.second;
                int i = PurposeViewHolder.viewType;
                Kotlin.checkNotNullParameter(viewModel, "$viewModel");
                Kotlin.checkNotNullParameter(item, "$item");
                // The flag is flipped before refreshing so the rebuilt list shows the new expanded
                // state.
                item.isExpanded = !item.isExpanded;
                viewModel.refreshItems();
                return;
            }
            default:
                ImageAdContentView.b((ImageAdContentView) this.first, (View.OnClickListener) this.second, view);
                return;
        }
    }

}
