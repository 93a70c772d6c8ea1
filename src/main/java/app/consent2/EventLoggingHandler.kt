package app.consent2

import analytics.ets.EtsConfig

/**
 * Receives each emitted EtsConfig and passes nothing back to the stream.
 */
internal class EventLoggingHandler(private val outer: SessionEventController) : (EtsConfig) -> Unit {
    override fun invoke(config: EtsConfig) { outer.logger::class.java }
}
