package privatra

import com.lorrafen.analytics.event.Event

internal class ConfigErrorHandler(
    private val loader: LanviTecConfigLoader,
) : (Throwable) -> Unit {
    /**
     * Reports the failure label from describeFailure as the "issue" parameter.
     */
    override fun invoke(e: Throwable) {
        val issue = LanviTecConfigLoader.describeFailure(loader, e)
        val builder = Event.Builder("ad_lanvitec_config_load_failed")
        builder.param(issue, "issue")
        builder.build().send(loader.analytics.tracker)
    }
}
