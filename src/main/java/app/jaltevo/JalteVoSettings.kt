/*
 * Keeps the attempt value in the provider's jalteVo preference, so it outlives the process, unlike
 * AttemptCounterImpl's count.
 */
package app.jaltevo

import ads.easyads.EasyAdsModule

internal class JalteVoSettings(
    private val settings: SettingsProvider
) : AttemptSettings {

    override fun getAttempt(): Int {
        return settings.jalteVo.get()
    }

    override fun setAttempt(value: Int) {
        settings.jalteVo.set(value)
        // only touches the module object
        EasyAdsModule.javaClass
    }
}
