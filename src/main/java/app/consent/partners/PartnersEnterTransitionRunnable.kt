/*
 * Runs when the partners layout is ready. It resumes the fragment's postponed enter transition,
 * applies system bar settings to the host activity with a null argument, and then sets
 * transitionPending. requireActivity throws if the fragment is detached at that moment.
 */
package app.consent.partners

import android.view.View
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import consent.util.applySystemBars

internal class PartnersEnterTransitionRunnable(
    private val layout: View,
    private val fragment: PartnersFragment
) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
        fragment.requireActivity().applySystemBars(null)
        fragment.transitionPending = true
    }
}
