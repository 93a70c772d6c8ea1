package app.consent.partners;

import android.view.View;

import uw.l_2;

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
        l_2.f(partnersViewModel, "$viewModel");
        l_2.f(iabPartnerData, "$item");
        partnersViewModel.toggleExpanded(iabPartnerData);
    }
}
