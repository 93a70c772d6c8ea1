package consenttesting

import app.consent4.ConsentRouter

/**
 * Hands each consent status to the ad networks' SDKs, under the name the ads wiring gives it.
 */
internal typealias TestingConsentHandler = ConsentRouter
