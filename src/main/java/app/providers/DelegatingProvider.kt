/*
 * Bundles an AdManagerFactory with settings, forwarding every AdSettings2 member to clock.
 */
package app.providers

import ads.admanager2.AdManagerFactory
import ads.loader.AdSettings2
import ads.loader.AdSettingsImpl

internal class DelegatingProvider(
    val sdk: AdManagerFactory,
    val clock: AdSettingsImpl,
) : AdSettings2 by clock
