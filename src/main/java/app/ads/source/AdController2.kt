/*
 * Contract for an ad controller: destroy it, or ask whether it is ready or loading.
 */
package app.ads.source

interface AdController2 {

    fun destroy()

    fun isReady(): Boolean

    fun isLoading(): Boolean
}
