/*
 * Click handler shared by partner and ad-preference rows, choosing its action from the type given
 * at construction. Type 0 opens an Agap partner's policy URL under a localized title. Type 1
 * toggles expansion of an other-partner row, and any other value toggles expansion of a special
 * purpose row on the ad-preferences screen.
 */
package app.consent.partners;

import android.view.View;

import com.unity3d.player.R;

import adpreferences.AdPrefsViewModel;
import adpreferences.SpecialPurposeItemData;
import app.ui.base.NavigatingViewModel;
import consent.adprefs.cache.ExpandableItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int type;
    public final NavigatingViewModel viewModel;
    public final ExpandableItem item;

    /**
     * The type must match the objects passed in. Type 0 needs PartnersViewModel with
     * AgapPartnerData, type 1 needs PartnersViewModel with OtherPartnerData, and anything else
     * needs AdPrefsViewModel with SpecialPurposeItemData; a mismatch throws ClassCastException at
     * click time.
     */
    public ItemClickListener2(NavigatingViewModel navigatingViewModel, ExpandableItem expandableItem, int i) {
        this.type = i;
        this.viewModel = navigatingViewModel;
        this.item = expandableItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PartnersViewModel partnersViewModel = (PartnersViewModel) this.viewModel;
                AgapPartnerData agapPartnerData = (AgapPartnerData) this.item;
                Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(agapPartnerData, "$item");
                // The title is read through the clicked view's context, so it follows that
                // context's locale and resources.
                String string = view.getContext().getString(R.string.eb_consent_ads_pref_partner_privacy_policies);
                Intrinsics.checkNotNullExpressionValue(string, "it.context.getString(\n  …                        )");
                partnersViewModel.openLinkWithTitle(string, agapPartnerData.getAgapPartner().getPolicyUrl());
                return;
            case 1:
                PartnersViewModel partnersViewModel2 = (PartnersViewModel) this.viewModel;
                OtherPartnerData otherPartnerData = (OtherPartnerData) this.item;
                Intrinsics.checkNotNullParameter(partnersViewModel2, "$viewModel");
                Intrinsics.checkNotNullParameter(otherPartnerData, "$item");
                partnersViewModel2.toggleExpanded(otherPartnerData);
                return;
            default:
                AdPrefsViewModel adPrefsViewModel = (AdPrefsViewModel) this.viewModel;
                SpecialPurposeItemData specialPurposeItemData = (SpecialPurposeItemData) this.item;
                Intrinsics.checkNotNullParameter(adPrefsViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(specialPurposeItemData, "$item");
                adPrefsViewModel.toggleExpanded(specialPurposeItemData);
                return;
        }
    }
}
