/*
 * Handles the switch on a purpose group row. It sets every purpose in the group to one new state,
 * both in the cache and on the rows. It then recombines the header selection, republishes the list
 * and sets global consent to false, the same steps AdPrefsViewModel.onPurposeToggled takes for a
 * single purpose.
 */
package adpreferences

import android.widget.CompoundButton
import consent.ConsentMapper

internal class PurposeSwitchListener(private val item: PurposeGroupItemData, private val viewModel: AdPrefsViewModel) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // isChecked is ignored; the new state is the inverse of item.selected, with null counted
        // as unselected, so null becomes true.
        val newState = item.selected != true
        item.purposes.forEach {
            viewModel.adPrefsCache.getPurposeConsents().set(it.purposeData.id, newState)
            it.isSelected = newState
        }
        item.selected = newState
        // The header is recombined from requiredPurposeIds only, as in the view model.
        val headerItem = viewModel.purposes.firstOrNull { it is AdPrefsHeaderData } as AdPrefsHeaderData
        val purposeIds = viewModel.adPrefsCache.requiredPurposeIds
        val purposeConsents = viewModel.adPrefsCache.getPurposeConsents()
        headerItem.isSelected = ConsentMapper.combineBooleans(
            purposeIds.map { purposeConsents.get(it.toInt()) })
        viewModel.refreshItems()
        viewModel.adPrefsCache.setGlobalConsent(false)
    }
}
