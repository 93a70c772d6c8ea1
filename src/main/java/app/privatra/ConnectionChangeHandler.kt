/*
 * On every connectivity change, including null, requests config without forcing and logs errors
 * through ConditionalErrorLogger.
 */
package app.privatra

internal class ConnectionChangeHandler(private val owner: LanviTecManager): (Boolean?) -> Unit {

    override fun invoke(connected: Boolean?) {
        owner.requestConfig(forceRequest = false).subscribe({}, ConditionalErrorLogger)
    }
}
