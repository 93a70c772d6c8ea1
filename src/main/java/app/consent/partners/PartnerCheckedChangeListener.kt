/*
 * Handles a toggle of an analytics item's switch by updating, in this order, the cache, the item,
 * the enable-all header and the published list.
 */
package app.consent.partners

import android.widget.CompoundButton

/**
 * Handles LegInt state for Analytics item.
 */
internal class PartnerCheckedChangeListener(
    private val viewModel: PartnersViewModel,
    private val item: AnalyticsPartnerData
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        legIntSelected: Boolean
    ) {
        // The new value is the negation of the item's stored flag. The legIntSelected argument
        // passed by the button is not read.
        val newLegIntSelected = !item.isLegIntSelected
        viewModel.adPrefsCache.setAnalyticsLegInt(
            analytics = item.analyticsData,
            isChecked = newLegIntSelected
        )

        item.isLegIntSelected = newLegIntSelected

        (viewModel.items.find { it is PartnerHeaderData } as PartnerHeaderData)
            .apply {
                // This runs after the cache write because getEnableAllState reads the cache. The
                // view model's init adds the single PartnerHeaderData this lookup finds.
                isSelected = viewModel.getEnableAllState()
            }

        // Republishes a copy of the list so that observers see the changed item and header.
        viewModel.publishItems()
    }
}
