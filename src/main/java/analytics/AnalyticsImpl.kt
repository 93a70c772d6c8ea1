package analytics

import app.analytics6.Analytics

/**
 * The app-wide analytics object, under the name the ads dependencies give it.
 */
internal typealias AnalyticsImpl = Analytics
