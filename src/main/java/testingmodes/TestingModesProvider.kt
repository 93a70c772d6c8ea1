package testingmodes

import app.ads.tasks.FragmentRegistry

/**
 * The ad networks' test-mode and consent setters, under the name the ads wiring gives it.
 */
typealias TestingModesProvider = FragmentRegistry
