package ads.state

import app.settings2.SettingsStore

/**
 * The settings store, which keeps the rewarded impression count behind StateAccess.
 */
internal typealias StateAccessImpl = SettingsStore
