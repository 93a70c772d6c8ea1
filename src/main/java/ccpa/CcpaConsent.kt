/*
 * Consent store for CcpaStatus that also exposes a read-write consent string.
 */
package ccpa

import consent6.ConsentStore

public interface CcpaConsent : ConsentStore<CcpaStatus> {

    public var consentString: String

}
