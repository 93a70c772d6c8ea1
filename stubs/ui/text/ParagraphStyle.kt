// Stand-in for Compose ui-text's ParagraphStyle as the ui/text copy builds and prints it: the paragraph-level style,
// the line height packed in a Long (unit.TextUnits); the fields the copy only passes null to are kept untyped.
package ui.text

data class ParagraphStyle(
    val textAlign: Any?,
    val textDirection: Any?,
    val lineHeight: Long,
    val textIndent: Any?,
)
