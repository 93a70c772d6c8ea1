/*
 * Expands or collapses an IAB partner row on tap by passing that row's data to the partners view
 * model's toggleExpanded.
 */
package app.consent.partners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final PartnersViewModel viewModel;
    public final IabPartnerData item;

    public ItemClickListener(IabPartnerData iabPartnerData, PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
        this.item = iabPartnerData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PartnersViewModel partnersViewModel = viewModel;
        IabPartnerData iabPartnerData = item;
        // Both captured references are checked on every tap, so a listener built with nulls fails
        // on the first click, not at construction.
        Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(iabPartnerData, "$item");
        partnersViewModel.toggleExpanded(iabPartnerData);
    }
}
