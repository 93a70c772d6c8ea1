/*
 * For kind 0, logs the header's selection, then saves; while a restart is pending it skips saving
 * and posts the restart-dialog event only if back is pending.
 */
package adpreferences

import android.view.View
import consent.adprefs.cache.ConsentIds

/**
 * kind selects the handler: 0 expects target to be an AdPrefsFragment.
 */
class AdPrefsClickListener(
  private val target: Any,
  private val kind: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      0 -> (target as AdPrefsFragment).let { fragment ->
        val vm = fragment.viewModel
        val logger = vm.logger
        // The cast fails when purposes holds no AdPrefsHeaderData item.
        val header = vm.purposes.firstOrNull { it is AdPrefsHeaderData } as AdPrefsHeaderData

        logger.saveAndExit(header.isSelected)

        if (vm.adPrefsCache.isRestartPending) {
          if (vm.pendingBack) {
            vm.event.postValue(ConsentIds.RequiredPurposeIds)
          }
        } else {
          vm.save()
        }
      }
    }
  }
}
