package app.broadcast

/**
 * The empty option, under the name the banner controller uses.
 */
typealias None = NoneOption
