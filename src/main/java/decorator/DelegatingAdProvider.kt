/*
 * Exposes a rewarded loader factory while forwarding every AdComponent member to the given
 * delegate.
 */
package decorator

import app.di2.AdComponent
import app.di2.AdComponentImpl
import ads.rewarded.RewardedLoaderFactory

internal class DelegatingAdProvider(
    val dependencies: RewardedLoaderFactory,
    delegate: AdComponentImpl
) : AdComponent by delegate
