/*
 * Keeps a fixed list of device-info parameter checks and an enabled flag that follows the
 * repository's setting for sending device-info params. The flag starts from the current config,
 * and the subscription made in init then updates it whenever a new config arrives.
 */
package sdk.checks

import analytics.ets.EtsConfigRepository
import app.ads.params.ConnectionTypeParam
import app.ads.params.DeviceTypeParam
import app.ads.params.EnumParam
import app.ads.params.InstallerParam
import app.ads.params.LimitAdParam
import app.ads.params.LocaleParam
import app.ads.params.MediationDimension
import app.ads.params.OsNameDimension
import app.ads.params.PersonalizedAdsDimension
import app.ads.params.TimezoneDimension
import core.DisposableHolder
import sdk.checks.holder.ChecksDisposableHolder

internal class ChecksController(
    repository: EtsConfigRepository
) {
    val disposable: DisposableHolder = ChecksDisposableHolder()

    /**
     * Set from the config snapshot at construction; each config emitted to the init subscription
     * overwrites it.
     */
    var enabled: Boolean = repository.config.isDeviceInfoParamsSendingEnabled

    /**
     * Nine parameter instances, created once per controller.
     */
    val checks = listOf<EnumParam>(
        DeviceTypeParam(),
        ConnectionTypeParam(),
        OsNameDimension(),
        PersonalizedAdsDimension(),
        LimitAdParam(),
        LocaleParam(),
        TimezoneDimension(),
        InstallerParam(),
        MediationDimension(),
    )

    /**
     * Runs after the fields above have been initialised, so the config callback always writes to a
     * flag that has already been set.
     */
    init {
        repository.observeConfig()
            .A(
                { config -> enabled = config.isDeviceInfoParamsSendingEnabled },
                kv.a_2.e,
                kv.a_2.c
            )
    }
}
