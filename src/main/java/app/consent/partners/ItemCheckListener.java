package app.consent.partners;

import android.widget.CompoundButton;

import uw.l_2;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PartnersViewModel viewModel;
    public final IabPartnerData item;

    public ItemCheckListener(IabPartnerData iabPartnerData, PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
        this.item = iabPartnerData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PartnersViewModel partnersViewModel = viewModel;
        IabPartnerData iabPartnerData = item;
        l_2.f(partnersViewModel, "$viewModel");
        l_2.f(iabPartnerData, "$item");
        partnersViewModel.togglePartner(iabPartnerData);
    }
}
