/*
 * Click handler that asks PartnersViewModel to expand or collapse the AgapPartnerData row it was
 * created for.
 */
package app.consent.partners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelClickListener implements View.OnClickListener {
    public final PartnersViewModel viewModel;
    public final AgapPartnerData item;

    /**
     * The arguments come item first and view model second, the reverse of the field order; both
     * are checked for null only when a click arrives.
     */
    public ViewModelClickListener(AgapPartnerData agapPartnerData, PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
        this.item = agapPartnerData;
    }

    @Override
    public final void onClick(View view) {
        PartnersViewModel partnersViewModel = this.viewModel;
        AgapPartnerData agapPartnerData = this.item;
        Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(agapPartnerData, "$item");
        partnersViewModel.toggleExpanded(agapPartnerData);
    }
}
