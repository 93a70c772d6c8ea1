/*
 * Supplies the application's AppConfig to code that depends on this interface.
 */
package app.provider2

import config.AppConfig

interface ConfigProvider {
    fun getAppConfig(): AppConfig
}
