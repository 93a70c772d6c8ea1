/*
 * Suspending source of an advertising id, which may be null.
 */
package app.lanvitec

interface AdvertisingIdProvider {
    suspend fun getId(): String?
}
