package app.retry

import app.logging2.LogcatLogger
import java.util.concurrent.atomic.AtomicBoolean
import rv.o0_2
import io.reactivex.subjects.BehaviorSubject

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
      stateSubject.b(isEnabled())
    } else {
      log.logw { "Override has been already set $isEnabled" }
    }
  }

  override fun observe(): o0_2<Boolean> {
    // Observers receive the negation of isEnabled, not the value itself.
    return o0_2(stateSubject.k(), InvertBoolean)
  }

  /**
   * Sets [isEnabled] via config
   */
  override fun setEnabled(isEnabled: Boolean) {
    // An unchanged value is ignored without logging or emitting.
    if (enabledFlag.compareAndSet(!isEnabled, isEnabled)) {
      log.logw { "Set enabled $isEnabled" }
      stateSubject.b(isEnabled())
    }
  }

  /**
   * Enabled only when both the override and the config flag are set
   */
  override fun isEnabled(): Boolean {
    return isOverridden && isConfigEnabled
  }
}
