package app.retry

/**
 * observe skips states while this returns true, i.e. until the first enabled one.
 */
object InvertBoolean : (Boolean) -> Boolean {
  override fun invoke(it: Boolean): Boolean = !it
}
