/*
 * Function object that passes each URL on to the view model's onLinkClicked.
 */
package app.consent.partners

internal class OpenUrlLambda(private val viewModel: PartnersViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.onLinkClicked(url)
    }
}
