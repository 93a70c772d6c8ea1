/*
 * Base for per-network setup: each subclass fixes its AdNetwork and may override any of three
 * optional hooks (IAB consent, boolean consent, testing).
 */
package com.lorrafen.ads.fragmentation

import app.ads.tasks.NetworkConfig
import android.content.Context
import com.lorrafen.ads.AdNetwork
import consent5.ConsentStatus
import io.reactivex.Completable
import ads.wrapper.AdNetworkInitRegistry
import initsource.NetworkInitSource

/**
 * Init extensions for a certain network.
 */
internal abstract class BaseAdNetworkFragment(
    final override val adNetwork: AdNetwork,
    val context: Context
) : NetworkConfig {

    /**
     * The hooks default to null so a subclass only supplies what its network supports.
     */
    override val iabConsentConsumer: ((ConsentStatus) -> Unit)? = null
    override val boolConsentConsumer: ((Boolean) -> Unit)? = null
    override val enableTesting: ((Boolean) -> Unit)? = null

    /**
     * The getter is not cached: each read builds a new Completable from NetworkInitSource.
     */
    open val initCompletable: Completable
        get() = Completable.create(NetworkInitSource(adNetwork))

    /**
     * True only once the network appears in the shared AdNetworkInitRegistry set.
     */
    open fun isInitialized(): Boolean {
        return AdNetworkInitRegistry.initializedNetworks.contains(adNetwork)
    }
}
