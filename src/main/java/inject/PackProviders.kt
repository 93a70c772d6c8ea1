package inject

/*
 * Play asset delivery's provider types and helpers (stand-ins in common) under the names
 * ads.bundle.AdServiceFactory imports.
 */
typealias ValueProvider = common.ValueProvider

/** A provider whose value is handed over lazily. */
typealias ValueFactory = common.LazyProvider

typealias ProviderUtils = common.ProviderUtils
