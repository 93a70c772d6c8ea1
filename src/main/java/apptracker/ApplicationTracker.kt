package apptracker

import lanvitec.availability.AvailabilityProvider

/**
 * The application availability provider, under the name the ads dependencies give it.
 */
typealias ApplicationTracker = AvailabilityProvider
