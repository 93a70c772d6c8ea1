package app.consent.partners;

import android.view.View;

import adpreferences.AdPrefsAdapter;
import adpreferences.AdPrefsViewModel;
import adpreferences.PurposeGroupItemData;

import app.consent.vendors.VendorData;

import com.unity3d.player.R;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import uw.l_2;

/**
 * first and second must match kind. Kind 0 takes a PartnersViewModel and VendorData, and kind 1
 * takes an AdPrefsViewModel and PurposeGroupItemData. Any other kind takes a PNAPIContentInfoView
 * and ContentInfoIconAction.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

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
                l_2.f(partnersViewModel, "$viewModel");
                l_2.f(vendorData, "$vendorData");
                // The title is the localized privacy-policy text, and the link is the vendor's
                // privacy policy field.
                String string = view.getContext().getString(R.string.eb_consent_privacy_policy);
                l_2.e(string, "it.context.getString(R.s\u2026b_consent_privacy_policy)");
                partnersViewModel.openLinkWithTitle(string, vendorData.privacyPolicy);
                return;
            case 1:
                AdPrefsViewModel adPrefsViewModel = (AdPrefsViewModel) first;
                PurposeGroupItemData purposeGroupItemData = (PurposeGroupItemData) second;
                int i = AdPrefsAdapter.PurposeGroupViewHolder.$r8$clinit;
                l_2.f(adPrefsViewModel, "$viewModel");
                l_2.f(purposeGroupItemData, "$item");
                adPrefsViewModel.toggleExpanded(purposeGroupItemData);
                return;
            default:
                Ad.e((PNAPIContentInfoView) first, (ContentInfoIconAction) second, view);
                return;
        }
    }
}
