/*
 * Renders the DTO's extended params as text, or "{}" when either is null.
 */
package com.lorrafen.config.unity

import h8.ConfigMapper

import l8.ConfigDto

class ExternalConfigMapper : ConfigMapper {
    override fun map(dto: ConfigDto?): String {
        return dto?.extendedParams?.toString() ?: "{}"
    }
}
