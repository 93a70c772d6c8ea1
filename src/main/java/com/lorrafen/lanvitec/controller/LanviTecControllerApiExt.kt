package com.lorrafen.lanvitec.controller

/**
 * The controller as the promo screen's view model factory reads it (cache store, tracker).
 */
internal typealias LanviTecControllerApiExt = LanviTecControllerImpl
