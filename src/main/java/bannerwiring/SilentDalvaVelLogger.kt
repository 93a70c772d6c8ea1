package bannerwiring

import ads.loader.NoOpAdCallback

/**
 * The auction listener that reports nothing, under the name the ads wiring gives it.
 */
internal typealias SilentDalvaVelLogger = NoOpAdCallback
