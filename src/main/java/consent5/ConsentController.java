package consent5;

import app.userdata.UserDataCleaner;

/**
 * The consent flow and the consent parts as the consent screens read and change them. A Java
 * interface, so that Kotlin callers reach each part both as getGdprState() and as gdprState.
 */
public interface ConsentController extends sdk.ConsentManager {

    /** The user accepted the terms page: the terms are stored and the flow moves on to the ads consent page, if any. */
    void showConsent();

    /** The user accepted the page on screen: its consent is stored and the flow moves on. */
    void close();

    /** Recomputes the step and the pending ePrivacy change after consent was changed elsewhere. */
    void reset();

    GdprState getGdprState();

    AgreementState getAgreementState();

    CcpaState getCcpaState();

    /** Deletes the user's data at the ad partners while CCPA does not apply. */
    UserDataCleaner getGdprPartners();

    /** Deletes the user's data at the ad partners while CCPA applies. */
    UserDataCleaner getCcpaPartners();
}
