/*
 * Sealed, covariant base type for Some and NoneOption, marking a value as present or absent.
 */
package app.broadcast

sealed class Option<out T : Any>
