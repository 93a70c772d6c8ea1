// Stand-in for Compose ui-text's typeface loader base (internal to Compose): the ui/typography copies inherit it and
// call nothing of it.
package fonts

open class TypefaceLoader
