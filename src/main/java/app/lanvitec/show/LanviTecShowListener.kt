/*
 * Adds a nullable LanviTecShowCallback setter to the Ad2 contract.
 */
package app.lanvitec.show

import app.bratazo.Ad2
import com.lorrafen.lanvitec.unity.LanviTecShowCallback

internal interface LanviTecShowListener : Ad2 {

    fun setShowListener(listener: LanviTecShowCallback?)
}
