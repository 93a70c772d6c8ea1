/*
 * Passes only configs that contain at least one non-whitespace character.
 */
package app.privatra

object ConfigTrimmer : (String) -> Boolean {

    override fun invoke(json: String): Boolean = json.isNotBlank()
}
