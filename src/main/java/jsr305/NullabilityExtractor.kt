/*
 * Provides an extractor lambda that returns false for every receiver.
 */
package jsr305

val stubNullabilityExtractor: Any.() -> Boolean = { false }
