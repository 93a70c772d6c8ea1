/*
 * Reports whether an asset with the given name opens from the owner's context, returning false on
 * IOException and closing the stream otherwise.
 */
package app.privatra

import java.io.IOException

class AssetExistsCheck(private val owner: ConfigLoader): (String) -> Boolean {

    override fun invoke(assetName: String): Boolean {
        val stream = try {
            owner.context.assets.open(assetName)
        } catch (e: IOException) {
            return false
        }
        stream?.close()
        return true
    }
}
