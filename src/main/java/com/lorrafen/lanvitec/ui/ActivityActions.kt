/*
 * Result callbacks for LanviTecActivity: readiness finishes it, and an error opens the given link
 * via SharedHelpers.
 */
package com.lorrafen.lanvitec.ui

import callbacks.ResultListener
import animation.core.SharedHelpers

class ActivityActions(private val activity: LanviTecActivity) : ResultListener {

        override fun onReady() {
                activity.finish()
        }

        override fun onError(link: String) {
                with(SharedHelpers) { activity.tryOpenLink(link) }
        }
}
