package privatra

import events.CustomEvent

/**
 * Returns a Throwable handler that sends loader.analytics an "ad_config_load_failed" event, with
 * describeFailure's result stored as text under "issue".
 */
internal fun ConfigFailureHandler(loader: LanviTecConfigLoader) = loader.run {

    { throwable: Throwable ->
        val analytics = loader.analytics
        val issue = LanviTecConfigLoader.describeFailure(loader, throwable)
        val failedEvent = CustomEvent.Builder("ad_config_load_failed")
        failedEvent.putValue(issue, "issue")
        failedEvent.build().send(analytics)
    }

}
