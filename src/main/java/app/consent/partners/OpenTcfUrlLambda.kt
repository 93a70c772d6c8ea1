/*
 * Function object that forwards any URL it gets to the view model's onLinkClicked.
 */
package app.consent.partners

internal class OpenTcfUrlLambda(private val viewModel: PartnersViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.onLinkClicked(url)
    }
}
