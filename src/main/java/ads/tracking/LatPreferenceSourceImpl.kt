package ads.tracking

import app.consent5.PrefixedPreferences

/**
 * Non-personalized ad tracking preference source.
 */
internal class LatPreferenceSourceImpl(
    private val preferenceStorage: PrefixedPreferences
) : LatPreferenceSource {

    /**
     * A getter, so each read asks the storage again for the "isLatEnabled" key.
     */
    override val latPreference: yl.f_2<Boolean>
        get() = preferenceStorage.getBoolean("isLatEnabled")

}
