package gamedata

import app.jaltevo.JalteVoState

/**
 * The jaltevo attempt settings and counter, under the name the ads dependencies give them.
 */
typealias GameDataController = JalteVoState
