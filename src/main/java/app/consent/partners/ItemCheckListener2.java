/*
 * Checked-change handler shared by two screens, dispatching on the type given at construction.
 * Type 0 toggles an analytics partner through PartnersViewModel. Any other type flips a purpose's
 * LegInt flag: it writes the new value into the ad-preferences cache by purpose id, updates the
 * clicked item, copies the value onto the same purpose in each group row, redraws the list and
 * then sets global consent to false.
 */
package app.consent.partners;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Iterator;

import adpreferences.AdPrefsViewModel;
import adpreferences.PurposeGroupItemData;
import adpreferences.PurposeItemData2;
import app.ui.base.NavigatingViewModel;
import consent.adprefs.cache.ExpandableItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final NavigatingViewModel viewModel;
    public final ExpandableItem item;

    public ItemCheckListener2(NavigatingViewModel navigatingViewModel, ExpandableItem expandableItem, int i) {
        this.type = i;
        this.viewModel = navigatingViewModel;
        this.item = expandableItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                PartnersViewModel partnersViewModel = (PartnersViewModel) this.viewModel;
                AnalyticsPartnerData analyticsPartnerData = (AnalyticsPartnerData) this.item;
                Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(analyticsPartnerData, "$item");
                partnersViewModel.togglePartner(analyticsPartnerData);
                return;
            default:
                AdPrefsViewModel adPrefsViewModel = (AdPrefsViewModel) this.viewModel;
                PurposeItemData2 purposeItemData2 = (PurposeItemData2) this.item;
                Intrinsics.checkNotNullParameter(adPrefsViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(purposeItemData2, "$item");
                // The new value comes from inverting the item's own stored flag; the checkbox
                // state passed in is not read.
                boolean z2 = !purposeItemData2.getLegIntSelected();
                int i2 = purposeItemData2.getPurposeData().getId();
                // The cache entry is keyed by purpose id: toggling id 3 from false sets entry 3 to
                // true, and the item then gets the same value.
                adPrefsViewModel.getAdPrefsCache().getPurposeLegIntConsents().set(i2, z2);
                purposeItemData2.setLegIntSelected(z2);
                Iterable iterable = adPrefsViewModel.getPurposes();
                ArrayList arrayList = new ArrayList();
                // Collects only PurposeGroupItemData rows; other rows in the purposes list are not
                // touched by this loop.
                for (Object next : iterable) {
                    if (next instanceof PurposeGroupItemData) {
                        arrayList.add(next);
                    }
                }
                // Mirror the new state onto the same purpose inside every group
                Iterator it = arrayList.iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    // found is reset for each group, so a group without this purpose updates
                    // nothing, and only the first match by id in a group is changed.
                    Object found = null;
                    if (!hasNext) {
                        break;
                    }
                    Iterator<PurposeItemData2> it2 = ((PurposeGroupItemData) it.next()).getPurposes().iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((PurposeItemData2) next2).getPurposeData().getId() == i2) {
                            found = next2;
                            break;
                        }
                    }
                    PurposeItemData2 purposeItemData22 = (PurposeItemData2) found;
                    if (purposeItemData22 != null) {
                        purposeItemData22.setLegIntSelected(z2);
                    }
                }
                // The list is redrawn only after every copy holds the new value, so all rows show
                // one state.
                adPrefsViewModel.refreshItems();
                adPrefsViewModel.getAdPrefsCache().setGlobalConsent(false);
                return;
        }
    }
}
