/*
 * Subclass of TypefaceLoader that adds nothing, so it behaves exactly like its base class.
 */
package ui.typography

import fonts.TypefaceLoader

class BoldTypeface : TypefaceLoader() {
}
