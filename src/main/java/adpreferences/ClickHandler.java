/*
 * Click listener for purpose rows that holds a view model and a row item as untyped fields and
 * casts them on each click according to kind.
 */
package adpreferences;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first must be the view model. second must be a PurposeItemData for kind 0 and a
     * PurposeItemData2 for any other kind, or the casts in onClick throw.
     */
    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens details by relatedFeaturesId and any other kind toggles expansion.
        switch (this.kind) {
            case 0: {
                AdPrefsViewModel viewModel = (AdPrefsViewModel) this.first;
                PurposeItemData item = (PurposeItemData) this.second;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(item, "$item");
                viewModel.openPurposeDetails(item.getFeatureData());
                return;
            }
            default: {
                AdPrefsViewModel viewModel = (AdPrefsViewModel) this.first;
                PurposeItemData2 item = (PurposeItemData2) this.second;
                int i = PurposeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The flag is flipped on the item itself and then the view model is asked to
                // refresh its items so the change is shown. For example, a collapsed row becomes
                // expanded after one tap and collapsed again after a second.
                item.setExpanded(!item.isExpanded());
                viewModel.refreshItems();
                return;
            }
        }
    }

}
