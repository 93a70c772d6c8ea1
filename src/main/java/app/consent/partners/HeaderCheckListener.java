/*
 * Reacts to a checked change on a consent list header. For kind 0 the header is the partners
 * screen's select-all control. It turns the header's current selection into a target state and
 * writes vendor, custom vendor, purpose legitimate-interest and analytics consents into the shared
 * AdPrefsCache. It then rebuilds each row's selection from that cache and publishes the items
 * once. Any other kind forwards the item to the ad preferences view model. The isChecked argument
 * is never read, so the new state comes only from stored selection.
 */
package app.consent.partners;

import android.widget.CompoundButton;

import adpreferences.AdPrefsViewModel;
import adpreferences.PurposeItemData2;

import app.partners.AgapPartner;

import app.consent.vendors.VendorData;
import app.consent.vendors.VendorIdFilters;

import ads.partner.BoolPartnerData;

import app.ui.base.NavigatingViewModel;

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData;
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData;

import consent.adprefs.cache.AdPrefsCache;
import consent.adprefs.cache.ExpandableItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Cast on each change to PartnersViewModel for kind 0 and to AdPrefsViewModel for any other
     * kind.
     */
    public final NavigatingViewModel viewModel;
    /**
     * Cast to PartnerHeaderData for kind 0 and to PurposeItemData2 otherwise.
     */
    public final ExpandableItem header;

    public HeaderCheckListener(NavigatingViewModel navigatingViewModel, ExpandableItem expandableItem, int kind) {
        this.kind = kind;
        viewModel = navigatingViewModel;
        header = expandableItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                PartnersViewModel partnersViewModel = (PartnersViewModel) viewModel;
                PartnerHeaderData partnerHeaderData = (PartnerHeaderData) header;
                Intrinsics.checkNotNullParameter(partnersViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(partnerHeaderData, "$header");
                AdPrefsCache adPrefsCache = partnersViewModel.getAdPrefsCache();
                // Computed once, before any writes, over the fixed purpose id set. Custom vendors,
                // purpose entries and the other and agap rows all reuse it, so they turn on only
                // when select-all meets an already accepted set of purposes.
                boolean allPurposesAccepted = partnersViewModel.allPurposesAccepted(VendorIdFilters.purposeIds);
                Boolean wasSelected = partnerHeaderData.isSelected();
                // A selected header deselects everything; otherwise everything gets selected
                boolean selectAll;
                if (Intrinsics.areEqual(wasSelected, Boolean.TRUE)) {
                    selectAll = false;
                } else {
                    // isSelected is a nullable Boolean, and null counts like FALSE, so it selects
                    // all. A Boolean has no other value, so the throw only closes the match.
                    if (!Intrinsics.areEqual(wasSelected, Boolean.FALSE) && wasSelected != null) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    selectAll = true;
                }
                // Logged before any change, with the old selection and the target state, so the
                // log records where the toggle started.
                partnersViewModel.getLogger().setPartnersAccepted(partnerHeaderData.isSelected(), selectAll);
                if (selectAll) {
                    for (VendorData vendorData : adPrefsCache.getVendors()) {
                        boolean vendorAccepted;
                        // Example: a listed vendor with purposes 1 and 3 passes [1, 3] to
                        // anyPurposeAccepted and takes that answer. A vendor missing from
                        // getVendorIds gets false, even on select-all.
                        if (adPrefsCache.getVendorIds().contains(vendorData.getId())) {
                            // Pre-sized to the purpose count, or 10 when the purposes are not a
                            // sized collection.
                            ArrayList<Integer> purposeIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(vendorData.getPurposes(), 10));
                            for (PurposeData purposeData : (Iterable<PurposeData>) vendorData.getPurposes()) {
                                purposeIds.add(Integer.valueOf(purposeData.getId()));
                            }
                            vendorAccepted = partnersViewModel.anyPurposeAccepted(purposeIds);
                        } else {
                            vendorAccepted = false;
                        }
                        adPrefsCache.setVendorConsent(vendorData.getId(), vendorAccepted);
                    }
                } else {
                    // Deselect walks only the vendor id set, so vendors outside it keep whatever
                    // consent they had. Here selectAll is false.
                    Iterator<Integer> it = adPrefsCache.getVendorIds().iterator();
                    while (it.hasNext()) {
                        adPrefsCache.setVendorConsent(it.next().intValue(), selectAll);
                    }
                }
                // Custom vendors and purpose legitimate-interest entries get the same value. It is
                // true only when selecting all and when allPurposesAccepted was true before these
                // writes.
                for (BoolPartnerData boolPartnerData : adPrefsCache.getCustomVendors()) {
                    adPrefsCache.setCustomVendorConsent(boolPartnerData.getName(), selectAll && allPurposesAccepted);
                }
                for (AgapPartner agapPartner : adPrefsCache.getPurposes()) {
                    adPrefsCache.setPurposeLegInt(agapPartner.getId(), selectAll && allPurposesAccepted);
                }
                // Analytics change only while analytics are enabled. Each legitimate-interest
                // entry needs all of its own purposes accepted. Entries are set on select all and
                // cleared on deselect.
                if (partnersViewModel.getConsentManager().getCcpaState().isEnabled()) {
                    for (AnalyticsData analyticsData : adPrefsCache.getSelectableAnalytics()) {
                        adPrefsCache.setAnalyticsConsent(analyticsData, selectAll && partnersViewModel.allPurposesAccepted(analyticsData.getPurposes()));
                    }
                    for (AnalyticsData selectableAnalytics : adPrefsCache.getSelectableLegIntAnalytics()) {
                        adPrefsCache.setAnalyticsLegInt(selectableAnalytics, selectAll && partnersViewModel.allPurposesAccepted(selectableAnalytics.getPurposes()));
                    }
                }
                // Rows are refreshed after every cache write, so each row mirrors the cache and
                // not just the header toggle.
                Iterator<ExpandableItem> it2 = partnersViewModel.getItems().iterator();
                while (it2.hasNext()) {
                    ExpandableItem next = it2.next();
                    if (next instanceof PartnerHeaderData) {
                        ((PartnerHeaderData) next).setSelected(selectAll);
                    } else if (next instanceof IabPartnerData) {
                        IabPartnerData iabPartnerData = (IabPartnerData) next;
                        // Reads back the consent just written for this vendor, so IAB rows follow
                        // the per-vendor purpose check rather than selectAll.
                        iabPartnerData.setSelected(adPrefsCache.getVendorConsents().get(iabPartnerData.getVendorData().getId()));
                    } else if (next instanceof OtherPartnerData) {
                        ((OtherPartnerData) next).setSelected(selectAll && allPurposesAccepted);
                    } else if (next instanceof AgapPartnerData) {
                        ((AgapPartnerData) next).setSelected(selectAll && allPurposesAccepted);
                    } else if (next instanceof AnalyticsPartnerData) {
                        AnalyticsPartnerData analyticsPartnerData = (AnalyticsPartnerData) next;
                        // Analytics rows read the locked-analytics map and the stored
                        // legitimate-interest map, not selectAll. They show false when an entry is
                        // absent or null.
                        Boolean locked = adPrefsCache.getLockedAnalytics().get(analyticsPartnerData.getAnalyticsData());
                        analyticsPartnerData.setSelected(locked != null ? locked.booleanValue() : false);
                        Boolean consent = adPrefsCache.getConsentInfo().getAnalyticsListStateInfo().getLegIntConsent().get(analyticsPartnerData.getAnalyticsData());
                        analyticsPartnerData.setLegIntSelected(consent != null ? consent.booleanValue() : false);
                    }
                }
                // A single publish after the loop pushes one update covering every row.
                partnersViewModel.publishItems();
                return;
            default:
                AdPrefsViewModel adPrefsViewModel = (AdPrefsViewModel) viewModel;
                PurposeItemData2 purposeItemData2 = (PurposeItemData2) header;
                Intrinsics.checkNotNullParameter(adPrefsViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(purposeItemData2, "$item");
                // Only the item is passed on, and the checked state is not forwarded.
                adPrefsViewModel.onPurposeToggled(purposeItemData2);
                return;
        }
    }
}
