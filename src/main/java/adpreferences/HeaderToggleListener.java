/*
 * Click listener for the ad preferences header that switches every purpose between all accepted
 * and all rejected. It computes the new state from the header, logs it and writes it into the
 * cache for each required purpose id. It then copies the state onto the header, each group and its
 * purposes, and each top-level purpose row, and finally refreshes the list.
 */
package adpreferences;

import android.view.View;

import java.util.ArrayList;


import kotlin.jvm.internal.Intrinsics;

public final class HeaderToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public HeaderToggleListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Every kind takes this branch.
            default:
                AdPrefsViewModel viewModel = (AdPrefsViewModel) this.first;
                AdPrefsHeaderData headerData = (AdPrefsHeaderData) this.second;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(headerData, "$headerData");
                // Everything is selected unless the header is currently selected.
                boolean isSelected = !Intrinsics.areEqual(headerData.isSelected(), Boolean.TRUE);
                // The logger gets the old header value and the new one, so this call must come
                // before setSelected overwrites the header.
                viewModel.getLogger().setPreferencesAccepted(headerData.isSelected(), isSelected);
                for (Number purposeId : viewModel.getAdPrefsCache().getRequiredPurposeIds()) {
                    // Only required purpose ids are written, and each id is used directly as the
                    // index into purposeConsents.
                    viewModel.getAdPrefsCache().getPurposeConsents().set(purposeId.intValue(), isSelected);
                }
                headerData.setSelected(Boolean.valueOf(isSelected));
                ArrayList<PurposeGroupItemData> groups = new ArrayList<>();
                for (Object entry : viewModel.getPurposes()) {
                    if (entry instanceof PurposeGroupItemData) {
                        groups.add((PurposeGroupItemData) entry);
                    }
                }
                for (PurposeGroupItemData purposeGroupItemData : groups) {
                    purposeGroupItemData.setSelected(isSelected);
                    for (PurposeItemData2 groupPurpose : purposeGroupItemData.getPurposes()) {
                        groupPurpose.setSelected(isSelected);
                    }
                }
                ArrayList<PurposeItemData2> items = new ArrayList<>();
                for (Object entry : viewModel.getPurposes()) {
                    if (entry instanceof PurposeItemData2) {
                        items.add((PurposeItemData2) entry);
                    }
                }
                for (PurposeItemData2 purpose : items) {
                    purpose.setSelected(isSelected);
                }
                viewModel.refreshItems();
                // The global consent flag is cleared after every toggle, even when everything is
                // now accepted.
                viewModel.getAdPrefsCache().setGlobalConsent(false);
                return;
        }
    }
}
