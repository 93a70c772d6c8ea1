/*
 * Forwards a checked change on an OtherPartnerData row to the partners view model's togglePartner,
 * the same method ItemCheckListener calls for IAB rows.
 */
package app.consent.partners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ItemToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PartnersViewModel viewModel;
    public final OtherPartnerData item;

    public ItemToggleListener(OtherPartnerData otherPartnerData, PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
        this.item = otherPartnerData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PartnersViewModel partnersViewModel = viewModel;
        OtherPartnerData otherPartnerData = item;
        Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(otherPartnerData, "$item");
        // isChecked is ignored here, so the view model works out the new state from the item
        // itself.
        partnersViewModel.togglePartner(otherPartnerData);
    }
}
