package adcommon

import app.retry.ListRetryStrategy

/**
 * The load retry strategy, under the name the ads wiring gives it.
 */
typealias RetryTimer = ListRetryStrategy
