/*
 * Ad dependencies that also expose their wrapped delegate and the session manager.
 */
package app.di2

import evtania.AdDependencies
import session.SessionManager

public interface AdComponent : AdDependencies {
    val delegate: AdDependencies
    val sessionTracker: SessionManager
}
