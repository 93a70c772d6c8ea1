/*
 * Resolves the advertising id from the identity provider's retrying source, logging any failure
 * and returning null instead of throwing.
 */
package app.lanvitec

import app.identity.AppIdentityProvider as AppIdentity
import app.identity.AppIdentityApi
import lanvitec.LanviTecModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdvertisingIdProviderImpl(
    identity: AppIdentity
) : AdvertisingIdProvider {
    private val provider: AppIdentityApi = identity

    /**
     * The blocking wait runs on the IO dispatcher, so the caller's thread is not held.
     */
    override suspend fun getId(): String? = withContext(Dispatchers.IO) {
        runCatching {
            provider.retryingAdvertisingId.blockingGet()
        }.onFailure { error ->
            LanviTecModule.e { "Advertising id resolve error. ${error.message}" }
        }.getOrNull()
    }
}
