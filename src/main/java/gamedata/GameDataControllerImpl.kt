package gamedata

import app.jaltevo.DelegatingJalteVoState

/**
 * The jaltevo attempt settings and counter, under the name the ads dependencies give them.
 */
internal typealias GameDataControllerImpl = DelegatingJalteVoState
