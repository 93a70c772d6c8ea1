/*
 * Predicate that is true only for the integer 101.
 */
package app.retry

object IsCode101 : (Int) -> Boolean {
  override fun invoke(it: Int): Boolean = it == 101
}
