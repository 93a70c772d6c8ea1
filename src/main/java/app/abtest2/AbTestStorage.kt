/*
 * Wraps the settings store that the group updater reads and writes.
 */
package app.abtest2

import app.settings3.SettingsStore

internal class AbTestStorage(val storage: SettingsStore)
