/*
 * Checked-change listener that passes its row's purpose item to the view model's onPurposeToggled
 * whenever the row's switch changes.
 */
package adpreferences;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AdPrefsViewModel viewModel;
    public final PurposeItemData2 item;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AdPrefsViewModel viewModel = this.viewModel;
        PurposeItemData2 item = this.item;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(item, "$item");
        viewModel.onPurposeToggled(item);
    }

    /**
     * The item comes first and the view model second, the reverse of the field order. Both must be
     * non-null or the callback throws.
     */
    public ItemCheckedListener(PurposeItemData2 purposeItemData2, AdPrefsViewModel adPrefsViewModel) {
        this.viewModel = adPrefsViewModel;
        this.item = purposeItemData2;
    }
}
