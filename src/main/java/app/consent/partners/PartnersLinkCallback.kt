package app.consent.partners

/**
 * Forwards each clicked link string to the view model's onLinkClicked.
 */
internal class PartnersLinkCallback(
    private val viewModel: PartnersViewModel,
) : (String) -> Unit {

    override fun invoke(link: String) {
        viewModel.onLinkClicked(link)
    }
}
