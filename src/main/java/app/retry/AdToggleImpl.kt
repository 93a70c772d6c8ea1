package app.retry

import app.logging2.LogcatLogger
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class AdToggleImpl(
  enabled: Boolean,
  private val log: LogcatLogger
) : AdToggle {
  private val overridden = AtomicBoolean(false)
  private val enabledFlag = AtomicBoolean(enabled)
  /**
   * Declared after both flags, which isEnabled reads. The first value is false because the
   * override starts unset.
   */
  private val stateSubject = BehaviorSubject.createDefault(isEnabled())
  override val isConfigEnabled: Boolean
    get() = enabledFlag.get()
  override val isOverridden: Boolean
    get() = overridden.get()

  /**
   * Overrides config setting
   */
  override fun setOverride(isEnabled: Boolean) {
    log.logw { "setOverride $isEnabled" }
    // Emits only when the override actually flips; setting the same value again only logs.
    if (overridden.compareAndSet(!isEnabled, isEnabled)) {
      stateSubject.onNext(isEnabled())
    } else {
      log.logw { "Override has been already set $isEnabled" }
    }
  }

  override fun observe(): Observable<Boolean> {
    // Observers get nothing while isEnabled stays false; from its first true on, every change.
    return stateSubject.distinctUntilChanged().skipWhile(InvertBoolean)
  }

  /**
   * Sets [isEnabled] via config
   */
  override fun setEnabled(isEnabled: Boolean) {
    // An unchanged value is ignored without logging or emitting.
    if (enabledFlag.compareAndSet(!isEnabled, isEnabled)) {
      log.logw { "Set enabled $isEnabled" }
      stateSubject.onNext(isEnabled())
    }
  }

  /**
   * Enabled only when both the override and the config flag are set
   */
  override fun isEnabled(): Boolean {
    return isOverridden && isConfigEnabled
  }
}
