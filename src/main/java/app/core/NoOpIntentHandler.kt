package app.core

import android.content.Intent

/**
 * Maps each locale-change broadcast to Unit.
 */
object NoOpIntentHandler : (Intent) -> Unit {
    /**
     * The intent's contents are discarded, but each broadcast still yields one Unit.
     */
    override fun invoke(p1: Intent) = Unit
}
