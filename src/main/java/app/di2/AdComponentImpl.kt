/*
 * Implements AdComponent by forwarding all AdDependencies members to the given AdDependenciesImpl,
 * exposing that same object as delegate next to the supplied session manager.
 */
package app.di2

import activity.lifecycle.ActivityProvider
import evtania.AdDependenciesImpl
import evtania.AdDependencies
import lanvitec.availability.AvailabilityProvider
import session.SessionManager
import app.gzip.DefaultNetworkClient

public class AdComponentImpl(
    networkClient: DefaultNetworkClient, // unused
    activityProvider: ActivityProvider, // unused
    sessionTracker: SessionManager,
    availabilityProvider: AvailabilityProvider, // unused
    delegate: AdDependenciesImpl,
) : AdComponent, AdDependencies by delegate {

    override val sessionTracker: SessionManager = sessionTracker

    override val delegate: AdDependencies = delegate
}
