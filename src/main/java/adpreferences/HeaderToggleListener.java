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
            default:
                AdPrefsViewModel viewModel = (AdPrefsViewModel) this.first;
                PurposeHeaderData headerData = (PurposeHeaderData) this.second;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(headerData, "$headerData");
                // Everything is selected unless the header is currently selected.
                boolean isSelected = !Intrinsics.areEqual(headerData.selected, Boolean.TRUE);
                // Logs the old header value next to the new target value, before anything changes.
                viewModel.logger.logAllPurposesToggled(headerData.selected, isSelected);
                // Consent is written for every purpose id the cache knows, not just the rows shown
                // in the list.
                for (Number purposeId : viewModel.adPrefsCache.getPurposeIds()) {
                    viewModel.adPrefsCache.getConsentState().setPurposeConsent(purposeId.intValue(), isSelected);
                }
                headerData.selected = Boolean.valueOf(isSelected);
                // Group rows and their nested purposes are both set, so after the toggle every
                // group matches its children.
                ArrayList<PurposeGroupItemData> groups = new ArrayList<>();
                for (Object entry : viewModel.purposes) {
                    if (entry instanceof PurposeGroupItemData) {
                        groups.add((PurposeGroupItemData) entry);
                    }
                }
                for (PurposeGroupItemData purposeGroupItemData : groups) {
                    purposeGroupItemData.selected = isSelected;
                    for (PurposeItemData2 groupPurpose : purposeGroupItemData.purposes) {
                        groupPurpose.selected = isSelected;
                    }
                }
                // Standalone purpose rows are set too. List entries of other types are left
                // untouched.
                ArrayList<PurposeItemData2> items = new ArrayList<>();
                for (Object entry : viewModel.purposes) {
                    if (entry instanceof PurposeItemData2) {
                        items.add((PurposeItemData2) entry);
                    }
                }
                for (PurposeItemData2 purpose : items) {
                    purpose.selected = isSelected;
                }
                // The list is refreshed only after all flags change, so it redraws once. The cache
                // is then marked as changed.
                viewModel.refreshItems();
                viewModel.adPrefsCache.setModified(true);
                return;
        }
    }
}
