/*
 * Reacts to integer triggers for the owner manager. 101 starts a non-forced config request, 104
 * disposes both pending requests, and any other value, including null, does nothing.
 */
package app.privatra

internal class ConfigEventHandler(private val owner: LanviTecManager): (Int?) -> Unit {

    override fun invoke(trigger: Int?) {
        when (trigger) {
            101 -> {
                owner.configSent = false
                // Errors from this request go to ConditionalErrorLogger, and the success callback
                // is empty.
                owner.requestConfig(forceRequest = false).subscribe({}, ConditionalErrorLogger)
            }
            104 -> {
                // Locking on the owner makes disposing and clearing both request fields one step
                // for any other code that synchronizes on the same manager.
                synchronized(owner) {
                    owner.configRequest?.dispose()
                    owner.configRequest = null
                    owner.configUpdateRequest?.dispose()
                    owner.configUpdateRequest = null
                }
            }
        }
    }
}
