/*
 * Handles taps on two consent screens, choosing by kind. Kind 0 opens a vendor's privacy policy
 * link under a localized title, and any other kind toggles a purpose group's expansion in the ad
 * preferences list.
 */
package app.consent.partners;

import android.view.View;

import adpreferences.AdPrefsViewModel;
import adpreferences.PurposeGroupItemData;

import app.consent.vendors.VendorData;

import com.unity3d.player.R;


import kotlin.jvm.internal.Intrinsics;

/**
 * first and second must match kind. Kind 0 takes a PartnersViewModel and VendorData, and kind 1
 * takes an AdPrefsViewModel and PurposeGroupItemData.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes kind first, unlike ClickActionListener and VendorClickListener, which take it last.
     */
    public MultiClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersViewModel partnersViewModel = (PartnersViewModel) first;
                VendorData vendorData = (VendorData) second;
                Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(vendorData, "$vendorData");
                String string = view.getContext().getString(R.string.eb_consent_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(string, "it.context.getString(R.s\u2026b_consent_privacy_policy)");
                // Uses the vendor's policy URL, while LegitimateInterestClickListener opens the
                // claim URL of the same VendorData.
                partnersViewModel.openLinkWithTitle(string, vendorData.getPolicyUrl());
                return;
            default:
                // Every nonzero kind lands here, not only 1. The casts throw ClassCastException if
                // the stored pair is of other types.
                AdPrefsViewModel adPrefsViewModel = (AdPrefsViewModel) first;
                PurposeGroupItemData purposeGroupItemData = (PurposeGroupItemData) second;
                Intrinsics.checkNotNullParameter(adPrefsViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(purposeGroupItemData, "$item");
                adPrefsViewModel.toggleExpanded(purposeGroupItemData);
                return;
        }
    }
}
