package app.consent2

import app.state.ConsentController

class ConsentEventHandler(private val outer: EtsConsentDispatcher, private val config: ConsentController) : (Long) -> Unit {
    override fun invoke(l: Long) {
        outer.logger::class.java; config.toString()
        // Submits only while the config is enabled; otherwise the value is dropped.
        if (config.isEnabled) { outer.repository.submit(l) }
    }
}
