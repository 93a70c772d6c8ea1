/*
 * Invoking the action pushes Unit onto the owner's consentComponent.consentEvents stream and does
 * nothing else.
 */
package consent7

/**
 * Consent dismiss action.
 */
internal class ConsentDismissAction(private val owner: ConsentFragmentFactory) : () -> Unit {
    @Override
    override fun invoke() {
        owner.consentComponent.consentEvents.onNext(Unit)
    }
}
