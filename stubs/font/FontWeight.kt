// Stand-in for Compose ui-text's FontWeight as the ui/text copy takes it: the weight, 1 to 1000.
package font

data class FontWeight(val weight: Int)
