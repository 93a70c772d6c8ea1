package app.retry

interface RetryStrategy {

  fun setStrategy(strategy: List<Long>)

  fun reset()

  /**
   * Each call advances; reset returns to the first entry.
   */
  fun nextDelay(): Long

  /**
   * [setStrategy], under the name the config applier calls.
   */
  fun setTimeouts(timeouts: List<Long>) = setStrategy(timeouts)
}
