/*
 * On false, marks the controller inactive and sets its disposables to null; true changes nothing.
 */
package app.consent2

internal class ConsentDisableHandler(private val outer: EtsController) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (!enabled) { outer.logger::class.java; outer.isActive.set(false); outer.disposables.set(null) }
    }
}
