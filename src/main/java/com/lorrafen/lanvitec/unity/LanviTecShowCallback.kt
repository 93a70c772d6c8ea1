package com.lorrafen.lanvitec.unity

import app.bratazo.AdListener2

/**
 * The callback a fullscreen (main placement) promo reports its show and close to.
 */
typealias LanviTecShowCallback = AdListener2
