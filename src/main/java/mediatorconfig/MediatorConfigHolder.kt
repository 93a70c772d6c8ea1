package mediatorconfig

import valvabex.MediationEventSource

/**
 * The mediator config holder, under the name the ads wiring gives it.
 */
typealias MediatorConfigHolder = MediationEventSource
