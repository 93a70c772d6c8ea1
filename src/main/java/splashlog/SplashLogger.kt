package splashlog

import logging.Logger

/**
 * The splash flow's log: the SDK modules' logger, which the splash consent activity logs to.
 */
typealias SplashLogger = Logger
