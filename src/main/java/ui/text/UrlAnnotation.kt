/*
 * Immutable value holding one URL string, with data-class equality.
 */
package ui.text

data class UrlAnnotation(val url: String)
