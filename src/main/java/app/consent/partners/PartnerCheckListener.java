/*
 * Flips an IAB partner's legitimate-interest choice when its switch changes. It writes the new
 * value into the cache and onto the row, then republishes the list.
 */
package app.consent.partners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PartnersViewModel viewModel;
    public final IabPartnerData partner;

    public PartnerCheckListener(IabPartnerData iabPartnerData, PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
        this.partner = iabPartnerData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PartnersViewModel partnersViewModel = viewModel;
        IabPartnerData iabPartnerData = partner;
        Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(iabPartnerData, "$partner");
        // The new value negates the row's stored flag, not isChecked, so the row and the switch
        // stay in step only if they agreed before the change. Example: a stored false becomes true
        // whatever the switch reports.
        boolean legIntSelected = !iabPartnerData.isLegIntSelected();
        // The cache is updated first, then the row, then the list is published, so the published
        // list already reflects the stored value.
        partnersViewModel.getAdPrefsCache().setVendorLegInt(iabPartnerData.getVendorData().getId(), legIntSelected);
        iabPartnerData.setLegIntSelected(legIntSelected);
        partnersViewModel.publishItems();
    }
}
