/*
 * Settings contract that adds an applies flag and a stored consent string to the CcpaStatus
 * settings.
 */
package ccpa

import consent6.ConsentSettings
import com.f2prateek.rx.preferences2.Preference

public interface CcpaSettings : ConsentSettings<CcpaStatus> {

    public val applies: Preference<Boolean>

    public val consentStringSetting: Preference<String>

}
