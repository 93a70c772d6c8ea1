/*
 * Handles taps on two consent screens with one listener class, where kind decides which types the
 * stored objects are cast to. Kind 0 treats them as a PartnersViewModel and AnalyticsData and
 * opens that analytics entry's privacy policy link under a localized title. Any other kind treats
 * them as an AdPrefsViewModel and PurposeItemData and toggles that item's expansion. A pair that
 * does not match its kind is only caught at click time, with a ClassCastException.
 */
package app.consent.partners;

import android.view.View;

import app.ui.base.NavigatingViewModel;

import adpreferences.AdPrefsViewModel;
import adpreferences.PurposeItemData;

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData;
import com.unity3d.player.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final NavigatingViewModel viewModel;
    public final Object payload;

    /**
     * Arguments come in the order view model, payload, kind, and nothing checks here that the
     * types fit the kind.
     */
    public ClickActionListener(NavigatingViewModel navigatingViewModel, Object payload, int kind) {
        this.kind = kind;
        viewModel = navigatingViewModel;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersViewModel partnersViewModel = (PartnersViewModel) viewModel;
                AnalyticsData analyticsData = (AnalyticsData) payload;
                Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(analyticsData, "$analyticsData");
                // The title is read from the clicked view's resources on every tap rather than
                // stored.
                String string = view.getContext().getString(R.string.eb_consent_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(string, "it.context.getString(R.s\u2026b_consent_privacy_policy)");
                partnersViewModel.openLinkWithTitle(string, analyticsData.getPrivacyPolicyUrl());
                return;
            default:
                AdPrefsViewModel adPrefsViewModel = (AdPrefsViewModel) viewModel;
                PurposeItemData purposeItemData = (PurposeItemData) payload;
                Intrinsics.checkNotNullParameter(adPrefsViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(purposeItemData, "$item");
                // Any nonzero kind reaches this branch, not only 1.
                adPrefsViewModel.toggleExpanded(purposeItemData);
                return;
        }
    }
}
