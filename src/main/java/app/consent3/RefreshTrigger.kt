/*
 * Adapts the filtered session state to a fetch request and ignores the state value itself.
 */
package app.consent3

internal class RefreshTrigger(private val manager: ConsentManager) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        manager.fetchApplies()
    }

}
