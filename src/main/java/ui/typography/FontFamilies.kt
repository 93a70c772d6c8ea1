/*
 * Creates one instance each of the three TypefaceLoader subclasses when it is constructed.
 */
package ui.typography

class FontFamilies {
    val regular = RegularTypeface()
    val bold = BoldTypeface()
    val italic = ItalicTypeface()
}
