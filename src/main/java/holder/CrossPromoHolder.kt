package holder

import lanvitec.LanviTec
import lanvitec.LanviTecFactory

/**
 * The module's instance as the promo screen reads it; it exists once a show has started.
 */
internal object CrossPromoHolder {
    fun instance(): LanviTec = LanviTecFactory.requireValue()
}
