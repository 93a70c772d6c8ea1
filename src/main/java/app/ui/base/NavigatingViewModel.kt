/*
 * Base view model holding a navigator; a back request dismisses it only while pendingBack is set,
 * then clears the flag.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import app.consent.navigation.Dismissible

abstract class NavigatingViewModel<NavigatorT : Dismissible>(
    @JvmField val navigator: NavigatorT
) : ViewModel() {

    @JvmField var pendingBack: Boolean = false

    open fun navigateBack() {
        if (pendingBack) {
            pendingBack = false
            navigator.dismiss()
        }
    }
}
