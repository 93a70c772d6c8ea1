package app.ads.rewarded2

import adapter.max.AppLovinAdapter
import app.ads.max.MaxConfig
import app.ads.max.MediatorConfig
import io.reactivex.subjects.CompletableSubject

/*
 * The names the MAX rewarded loader reads the MAX adapter and its config by.
 */

internal val AppLovinAdapter.initCompletable: CompletableSubject
    get() = initObservable

internal fun AppLovinAdapter.isInitialized(): Boolean = isInitialized

internal fun AppLovinAdapter.getCountryCode(): String = countryCode

/**
 * The MAX rewarded mediator settings.
 */
internal val MaxConfig.rewarded: MediatorConfig
    get() = rewardedMediatorConfig

internal fun MediatorConfig.isEnabled(): Boolean = isEnabled

