package consent.ui

import androidx.fragment.app.Fragment

/**
 * Provider that returns the fragment.
 */
class FragmentProvider(
	private val fragment: Fragment
) : () -> Fragment {

    /**
     * Always returns the same instance given at construction.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
