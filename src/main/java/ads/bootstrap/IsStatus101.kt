/*
 * True only for the value 101, the state that starts loading.
 */
package ads.bootstrap

internal object IsStatus101 : (Int) -> Boolean {
    override operator fun invoke(value: Int) = value == 101
}
