package abtestapi

import app.abtest.AbTestManager

/**
 * The A/B test manager, under the name the ads dependencies give it.
 */
typealias AbTestApi = AbTestManager
