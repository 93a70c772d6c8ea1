package app.consent2

import config.Config

/**
 * Receives each emitted Config and passes nothing back to the stream.
 */
class EventLoggingHandler(private val outer: ConsentManager) : (Config) -> Unit {
    override fun invoke(config: Config) { outer.logger::class.java }
}
