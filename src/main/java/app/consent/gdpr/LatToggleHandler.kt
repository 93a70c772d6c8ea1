/*
 * Stores the Boolean as 1 or 0 in gdprAppliesSetting and notifies the manager's observers.
 */
package app.consent.gdpr

internal class LatToggleHandler(
    private val owner: ConsentManagerImpl
): (Boolean) -> Unit {

    override fun invoke(isLatEnabled: Boolean) {
        owner.settings5.gdprAppliesSetting.set(if (isLatEnabled) 1 else 0)
        owner.notifyChanged()
    }
}
