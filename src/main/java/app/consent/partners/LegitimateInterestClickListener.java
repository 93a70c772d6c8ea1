/*
 * Opens a vendor's legitimate-interest claim page on tap. It hands the partners view model the
 * vendor's claim URL and a localized title, and the view model decides how the link is shown.
 */
package app.consent.partners;

import android.view.View;

import app.consent.vendors.VendorData;

import com.unity3d.player.R;

import kotlin.jvm.internal.Intrinsics;

public final class LegitimateInterestClickListener implements View.OnClickListener {
    public final PartnersViewModel viewModel;
    public final VendorData vendorData;

    public LegitimateInterestClickListener(PartnersViewModel partnersViewModel, VendorData vendorData) {
        this.viewModel = partnersViewModel;
        this.vendorData = vendorData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PartnersViewModel partnersViewModel = viewModel;
        VendorData vendorData = this.vendorData;
        Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(vendorData, "$vendorData");
        // The title is looked up from the clicked view's context on each tap, so it always uses
        // the resources in force at that moment.
        String string = view.getContext().getString(R.string.eb_consent_ads_pref_legitimate_interest);
        Intrinsics.checkNotNullExpressionValue(string, "it.context.getString(\n  \u2026                        )");
        // The URL is passed through unchanged, and any handling of a missing URL is left to
        // openLinkWithTitle.
        partnersViewModel.openLinkWithTitle(string, vendorData.getLegIntClaimUrl());
    }
}
