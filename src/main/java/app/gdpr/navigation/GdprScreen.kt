package app.gdpr.navigation

/**
 * Группы экранов в рамкам одного флоу.
 */
enum class GdprScreen {
    /**
     * Covers every consent-page fragment. Any other screen on the stack stops openConsent from
     * closing the flow.
     */
    CONSENT,
    BROWSER,
    PRIVACY_SETTINGS
}
