/*
 * Does nothing; used when the config load completes without a value.
 */
package ads.bootstrap

internal object NoOpAction : () -> Unit {
    override operator fun invoke() {
    }
}
