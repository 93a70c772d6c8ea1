package consent7

enum class OpenMode {

    /**
     * Open default consent flow
     */
    NORMAL,

    /**
     * Runs consent navigation without the delay or consentManager.start() that NORMAL uses.
     */
    UPDATE,

    /**
     * Open Privacy Settings standalone
     */
    PRIVACY_SETTINGS,

    /**
     * Open Terms only
     */
    TERMS,

    /**
     * Open Privacy Policy only
     */
    PRIVACY_POLICY,

    /**
     * Open Ad preferences only
     */
    AD_PREFS,
}
