package ccpa

import consent6.ConsentSettings
import storage.ObservableSetting
import storage.Preference

public interface CcpaSettings : ConsentSettings<CcpaStatus> {

    /**
     * Observable flag for whether CCPA applies; the repository's isActive reads it.
     */
    public val applies: ObservableSetting<Boolean>

    public val consentStringSetting: Preference<String>

}
