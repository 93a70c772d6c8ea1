/*
 * Sends an analytics event reporting a failed config load, with an issue value taken from
 * describeFailure's classification of the throwable.
 */
package privatra

import events.CustomEvent

internal class ConfigErrorHandler(
    private val loader: LanviTecConfigLoader,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val issue = LanviTecConfigLoader.describeFailure(loader, e)
        val builder = CustomEvent.Builder("ad_lanvitec_config_load_failed")
        builder.putValue(issue, "issue")
        builder.build().send(loader.analytics)
    }
}
