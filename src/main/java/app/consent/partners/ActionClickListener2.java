/*
 * Click handler shared by two screens. The type given at construction picks which view model and
 * item the stored fields are cast to. Type 0 toggles expansion of an analytics partner row, and
 * any other value opens the detail screen for a purpose's data.
 */
package app.consent.partners;

import android.view.View;

import adpreferences.AdPrefsViewModel;
import adpreferences.PurposeItemData2;
import app.ui.base.NavigatingViewModel;
import consent.adprefs.cache.ExpandableItem;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final NavigatingViewModel viewModel;
    public final ExpandableItem item;

    /**
     * The type must match the objects passed in. Type 0 needs a PartnersViewModel with
     * AnalyticsPartnerData, and any other value needs an AdPrefsViewModel with PurposeItemData2; a
     * mismatch throws ClassCastException only when the click arrives.
     */
    public ActionClickListener2(NavigatingViewModel navigatingViewModel, ExpandableItem expandableItem, int i) {
        this.type = i;
        this.viewModel = navigatingViewModel;
        this.item = expandableItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PartnersViewModel partnersViewModel = (PartnersViewModel) this.viewModel;
                AnalyticsPartnerData analyticsPartnerData = (AnalyticsPartnerData) this.item;
                Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(analyticsPartnerData, "$item");
                partnersViewModel.toggleExpanded(analyticsPartnerData);
                return;
            default:
                AdPrefsViewModel adPrefsViewModel = (AdPrefsViewModel) this.viewModel;
                PurposeItemData2 purposeItemData2 = (PurposeItemData2) this.item;
                Intrinsics.checkNotNullParameter(adPrefsViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(purposeItemData2, "$item");
                adPrefsViewModel.openPurposeDetails(purposeItemData2.getPurposeData());
                return;
        }
    }
}
