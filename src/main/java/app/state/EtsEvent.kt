/*
 * Event record; ConsentController.evaluate sends singly only when isImmediate is true.
 */
package app.state

import android.os.Bundle

data class EtsEvent(
        val name: String,
        val params: Bundle,
        val timestamp: Long,
        val isImmediate: Boolean
)
