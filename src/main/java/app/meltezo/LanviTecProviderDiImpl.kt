/*
 * Bundles three collaborators into one value object with data-class equality and copying.
 */
package app.meltezo

import util.holder.Clock
import lanvitec.LanviTec
import session.SessionTracker

internal data class LanviTecProviderDiImpl (
    val lanviTec: LanviTec,
    val calendar: Clock,
    val sessionTracker: SessionTracker
)
