/*
 * Returns the owner's config asset as text whatever name is passed, and an IOException from open
 * propagates.
 */
package app.privatra

class DefaultConfigReader(private val owner: ConfigLoader): (String) -> String {

    override fun invoke(assetName: String): String {
        return owner.context.assets.open(owner.configFilename).bufferedReader().use { it.readText() }
    }
}
