/*
 * Declares a module-internal factory that turns a LanviTecConfigDto into LanviTecConfig.
 */
package app.factory

import lanvitec.config2.LanviTecConfig
import meltezo.LanviTecConfigDto

internal interface ComponentFactory {
    fun create(config: LanviTecConfigDto): LanviTecConfig
}
