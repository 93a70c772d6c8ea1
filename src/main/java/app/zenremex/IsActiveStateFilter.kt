/*
 * Maps a session state code to true only for 101 or 103.
 */
package app.zenremex

internal object IsActiveStateFilter : (Int) -> Boolean {
    override fun invoke(state: Int): Boolean {
        return state == 101 || state == 103
    }
}
