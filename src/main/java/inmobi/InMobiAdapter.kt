package inmobi

/**
 * The InMobi network wrapper, under the name the config applier gives it.
 */
internal typealias InMobiAdapter = InMobiConfig
