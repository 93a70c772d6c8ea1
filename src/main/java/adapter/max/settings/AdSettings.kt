package adapter.max.settings

import app.ads.max.MediatorConfig

/**
 * The MAX mediator settings of one ad format (ad unit id, enabled flag, extra params).
 */
typealias AdSettings = MediatorConfig
