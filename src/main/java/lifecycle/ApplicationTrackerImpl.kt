package lifecycle

import lanvitec.availability.AvailabilityProviderImpl

/**
 * The application availability provider, under the name the ads dependencies give it.
 */
internal typealias ApplicationTrackerImpl = AvailabilityProviderImpl
