/*
 * Handles taps on two consent screens with one class, where kind selects the branch. Kind 0 takes
 * a PartnersViewModel and OtherPartnerData and opens that partner's privacy policy under a
 * localized title. Any other kind takes an AdPrefsViewModel and SpecialPurposeItemData and opens
 * that special purpose's details. The stored objects are cast only on click, so a pair that does
 * not match its kind throws ClassCastException at that point.
 */
package app.consent.partners;

import android.view.View;

import adpreferences.AdPrefsViewModel;
import adpreferences.SpecialPurposeItemData;

import app.ui.base.NavigatingViewModel;

import com.unity3d.player.R;

import consent.adprefs.cache.ExpandableItem;

import kotlin.jvm.internal.Intrinsics;

public final class VendorClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as the shared base so one field can hold either view model, and each branch casts it
     * to the type it needs.
     */
    public final NavigatingViewModel viewModel;
    public final ExpandableItem item;

    public VendorClickListener(NavigatingViewModel navigatingViewModel, ExpandableItem expandableItem, int kind) {
        this.kind = kind;
        viewModel = navigatingViewModel;
        item = expandableItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersViewModel partnersViewModel = (PartnersViewModel) viewModel;
                OtherPartnerData otherPartnerData = (OtherPartnerData) item;
                Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(otherPartnerData, "$item");
                String string = view.getContext().getString(R.string.eb_consent_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(string, "it.context.getString(R.s\u2026b_consent_privacy_policy)");
                // The URL comes from the nested ads partner data, not from the row object itself.
                partnersViewModel.openLinkWithTitle(string, otherPartnerData.getAdsPartnerData().getPrivacyPolicyUrl());
                return;
            default:
                AdPrefsViewModel adPrefsViewModel = (AdPrefsViewModel) viewModel;
                SpecialPurposeItemData specialPurposeItemData = (SpecialPurposeItemData) item;
                Intrinsics.checkNotNullParameter(adPrefsViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(specialPurposeItemData, "$item");
                // Passes the item's special purpose data rather than the item, so the details view
                // receives only that data.
                adPrefsViewModel.openPurposeDetails(specialPurposeItemData.getSpecialPurposeData());
                return;
        }
    }
}
