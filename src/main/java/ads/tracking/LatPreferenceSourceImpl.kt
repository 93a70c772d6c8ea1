/*
 * Supplies the limit-ad-tracking preference, stored under key isLatEnabled in prefixed storage.
 */
package ads.tracking

import app.consent5.PrefixedPreferences
import com.f2prateek.rx.preferences2.Preference

/**
 * Non-personalized ad tracking preference source.
 */
internal class LatPreferenceSourceImpl(
    private val preferenceStorage: PrefixedPreferences
) : LatPreferenceSource {

    /**
     * Fetched from storage on every read, not cached here.
     */
    override val latPreference: Preference<Boolean>
        get() = preferenceStorage.getBoolean("isLatEnabled")

}
