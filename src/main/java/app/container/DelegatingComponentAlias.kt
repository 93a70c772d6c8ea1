package app.container

/**
 * The Pubnative banner listener's price ladder with the banner settings, under the name the
 * listener imports.
 */
internal typealias DelegatingComponent = DelegatingLayer
