package config

/**
 * The banner holder's "stability" slot: the thread count that a banner config's thread count limit
 * is checked against.
 */
typealias ConfigSource = app.services.AppServices
