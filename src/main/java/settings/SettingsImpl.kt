package settings

import app.settings2.SharedPreferencesStore

/**
 * The ads settings store, under the name the ads dependencies give it.
 */
internal typealias SettingsImpl = SharedPreferencesStore
