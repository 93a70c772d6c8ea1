/*
 * Passes a Boolean through unchanged, so as a filter it keeps only true.
 */
package app.retry

object IdentityBoolean : (Boolean) -> Boolean {
  override fun invoke(it: Boolean): Boolean = it
}
