package app.identity

// Does nothing with the load error.
internal val LogErrorHandler: (Throwable) -> Unit = { _: Throwable -> }
