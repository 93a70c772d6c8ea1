/*
 * Gathers the store, ad counter, revenue, impression, session, state and ad unit interfaces into
 * one type, so one object such as SharedPreferencesStore can serve every one of them.
 */
package app.settings2

import app.store.BaseStore
import app.extra.ExtraStore
import app.zenremex.AdTimeCounter
import ads.revenue.RevenueSource
import ads.revenue.ImpressionSettings
import app.settings.AppSettings
import app.jaltevo.SettingsProvider
import ads.interstitial.AdCounter
import app.session.SessionStorage
import ads.controller2.StateAccess
import ads.banner3.StateHolder
import app.adunit.AdUnitState

interface SettingsStore :
    BaseStore,
    AdTimeCounter,
    RevenueSource,
    ImpressionSettings,
    AppSettings,
    SettingsProvider,
    AdCounter,
    SessionStorage,
    StateAccess,
    StateHolder,
    ExtraStore,
    AdUnitState
