/*
 * Immutable value holding one verbatim string, with data-class equality and hashing.
 */
package ui.text

data class VerbatimTtsAnnotation(val verbatim: String)
