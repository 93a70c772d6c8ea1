/*
 * Logs a throwable's localized message through Logger; instance is one shared, stateless logger.
 */
package billing

import logging.Logger

/**
 * Logs billing related errors.
 */
internal class ErrorLogger : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    Logger.log(throwable.localizedMessage)
  }

  companion object {
    val instance = ErrorLogger()
  }
}
