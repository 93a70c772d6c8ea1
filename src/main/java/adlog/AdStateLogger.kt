package adlog

import app.session2.SessionStoreImpl

/**
 * The ad session store, under the name the ads wiring gives it.
 */
typealias AdStateLogger = SessionStoreImpl
