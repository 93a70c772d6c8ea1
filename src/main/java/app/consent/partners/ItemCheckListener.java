/*
 * Forwards a checked change on an IAB partner row to the partners view model's togglePartner. The
 * switch position is not passed on, so the outcome depends on togglePartner alone.
 */
package app.consent.partners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PartnersViewModel viewModel;
    public final IabPartnerData item;

    /**
     * The item comes first and the view model second, the reverse of the field order.
     */
    public ItemCheckListener(IabPartnerData iabPartnerData, PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
        this.item = iabPartnerData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PartnersViewModel partnersViewModel = viewModel;
        IabPartnerData iabPartnerData = item;
        Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(iabPartnerData, "$item");
        partnersViewModel.togglePartner(iabPartnerData);
    }
}
