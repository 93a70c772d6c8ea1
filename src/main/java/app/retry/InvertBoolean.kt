package app.retry

/**
 * observe uses this to emit the negated enabled state.
 */
object InvertBoolean : (Boolean) -> Boolean {
  override fun invoke(it: Boolean): Boolean = !it
}
