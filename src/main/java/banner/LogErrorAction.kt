/*
 * Logs a throwable's message as a warning.
 */
package banner

import ads.easyads.EasyAdsModule

/** Logs the error. */
internal object LogErrorAction : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    EasyAdsModule.logw { "Error. [${error.message}]" }
  }
}
