/*
 * Builds the view model factory from the fragment's KEY_URL and KEY_TITLE arguments, falling back
 * to an empty string for either one, plus the fragment's navigator and resources.
 */
package consent.browser

internal class ViewModelArgsProvider(private val fragment: BrowserFragment): () -> BrowserViewModelFactory {
    override fun invoke(): BrowserViewModelFactory =
        BrowserViewModelFactory(
            fragment.requireArguments().getString("KEY_URL") ?: "",
            fragment.requireArguments().getString("KEY_TITLE") ?: "",
            fragment.navigator,
            fragment.resourceProvider
        )
}
