package consent5

/**
 * Where the start-up consent flow stands: the page it shows next, or FINISH when no page is needed.
 */
enum class ConsentStep {
    /** The terms (easy consent) have not been accepted yet. */
    SHOW_TERMS,

    /** The terms are accepted; GDPR applies and the ads consent has not been given yet. */
    SHOW_ADS_CONSENT,

    /** Nothing left to ask. */
    FINISH
}
