package app.consent.partners;

import android.widget.CompoundButton;

import uw.l_2;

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
        l_2.f(partnersViewModel, "$viewModel");
        l_2.f(otherPartnerData, "$item");
        partnersViewModel.togglePartner(otherPartnerData);
    }
}
