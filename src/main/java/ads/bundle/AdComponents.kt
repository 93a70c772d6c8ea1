/*
 * Bundles configuration and session objects for the ad layer; two constructor arguments are kept
 * only under other interface types, ScreenTracker and StabilityMonitor, rather than as the classes
 * passed in.
 */
package ads.bundle

import adapters.SessionDurations
import adapters.StabilityMonitor
import analytics2.ScreenListener
import analytics2.ScreenTracker
import app.zenremex.ZenreMex
import app.disposal.HostConfig
import app.session.SessionManager
import sdk.SdkSettings

class AdComponents(
    val hostConfig: HostConfig,
    val userConfig: ZenreMex,
    val sdkSettings: SdkSettings,
    adapterConfig: ScreenListener,
    val featureFlags: SessionManager,
    rewardConfig: SessionDurations,
) {
    val adapterConfig: ScreenTracker = adapterConfig

    val rewardConfig: StabilityMonitor = rewardConfig
}
