package app.retry

import io.reactivex.Observable

interface AdToggle {
  /**
   * The config flag and the override are stored separately, and isEnabled needs both.
   */
  val isConfigEnabled: Boolean
  val isOverridden: Boolean

  /**
   * Overrides config setting.
   */
  fun setOverride(isEnabled: Boolean)

  /**
   * This observer notifies a change in state.
   */
  fun observe(): Observable<Boolean>

  /**
   * Sets [isEnabled] via config
   */
  fun setEnabled(isEnabled: Boolean)

  /**
   * Enabled only when both the override and the config flag are set
   */
  fun isEnabled(): Boolean
}
