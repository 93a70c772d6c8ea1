package app.tasks

/**
 * Immutable holder of a seconds timeout and a string-to-string tests map.
 */
data class AbAutoDistributorConfig(val timeoutSeconds: Long,
                                 val tests: Map<String, String>)
