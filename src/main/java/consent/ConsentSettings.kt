package consent

/** The stored consent settings, under the name the GDPR settings extend. */
typealias ConsentSettings<ConsentState> = consent6.ConsentSettings<ConsentState>
