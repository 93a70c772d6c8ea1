package app.meltezo

import calendar.Calendar
import lanvitec.LanviTec
import session.SessionTracker

/**
 * As a data class, equality compares all three held dependencies.
 */
data class LanviTecProviderDiImpl (
    val lanviTec: LanviTec,
    val calendar: Calendar,
    val sessionTracker: SessionTracker
)
