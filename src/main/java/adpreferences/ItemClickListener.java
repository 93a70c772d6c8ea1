/*
 * Click listener that asks the view model to toggle the expanded state of the purpose row it was
 * built for.
 */
package adpreferences;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final PurposeItemData2 item;
    public final AdPrefsViewModel viewModel;

    @Override
    public final void onClick(View view) {
        AdPrefsViewModel viewModel = this.viewModel;
        PurposeItemData2 item = this.item;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(item, "$item");
        viewModel.toggleExpanded(item);
    }

    /**
     * The item comes first and the view model second. A null in either makes the click throw.
     */
    public ItemClickListener(PurposeItemData2 purposeItemData2, AdPrefsViewModel adPrefsViewModel) {
        this.viewModel = adPrefsViewModel;
        this.item = purposeItemData2;
    }
}
