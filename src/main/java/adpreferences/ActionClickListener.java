/*
 * Click listener that asks the view model to open the details for one purpose row. It holds the
 * view model and the row item as untyped fields and casts them on each click.
 */
package adpreferences;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Opens the purpose details of the clicked item.
        switch (this.kind) {
            // Every kind value takes this branch, so kind never changes the behaviour.
            default:
                AdPrefsViewModel viewModel = (AdPrefsViewModel) this.first;
                PurposeItemData2 item = (PurposeItemData2) this.second;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(item, "$item");
                viewModel.openPurposeDetails(item.getPurposeData());
                return;
        }
    }

}
