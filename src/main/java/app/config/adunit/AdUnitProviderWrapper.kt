package app.config.adunit

/**
 * Gives the current ad unit switch rule; the rule's config is read again on every use, so a new
 * config takes effect without a new provider.
 */
interface AdUnitProviderWrapper {
    val rule: AdUnitRule
}

/**
 * The ad unit switch rule and its config.
 */
interface AdUnitRule {
    val config: AdUnitConfigHolder
}
