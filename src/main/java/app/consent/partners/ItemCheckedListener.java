/*
 * Checked-change handler for an AgapPartnerData row that, on any change, asks PartnersViewModel to
 * toggle that partner.
 */
package app.consent.partners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PartnersViewModel viewModel;
    public final AgapPartnerData item;

    public ItemCheckedListener(AgapPartnerData agapPartnerData, PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
        this.item = agapPartnerData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PartnersViewModel partnersViewModel = this.viewModel;
        AgapPartnerData agapPartnerData = this.item;
        Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(agapPartnerData, "$item");
        partnersViewModel.togglePartner(agapPartnerData);
    }
}
